package app.race2;

/**
 * The byte counts of the uploads: compressed bytes sent, the raw bytes they stand for, the current
 * speed, the queue state of the transfer and the time of its last activity.
 */
public final class TransferStats {
    public final long sentBytes;
    public final long rawBytes;
    public final long bytesPerSecond;
    public final UploadStatus state;
    public final long lastActivityMs;

    public TransferStats(long sentBytes, long rawBytes, long bytesPerSecond, UploadStatus state, long lastActivityMs) {
        this.sentBytes = sentBytes;
        this.rawBytes = rawBytes;
        this.bytesPerSecond = bytesPerSecond;
        this.state = state;
        this.lastActivityMs = lastActivityMs;
    }
}
