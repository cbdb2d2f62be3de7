package app.capture2;

/** A queued item spilled to disk while the uploader waits: its file and size. */
public final class PendingItem {
    public final java.io.File file;
    public final long bytes;

    public PendingItem(java.io.File file, long bytes) {
        this.file = file;
        this.bytes = bytes;
    }
}
