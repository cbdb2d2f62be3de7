package app.film;

/** Chunk sizes for a resumable clip upload: start at 2 MiB, never under 64 KiB. */
public final class UploadSettings {
    public static final UploadSettings DEFAULT = new UploadSettings(2097152L, 65536L);
    public final long initialChunk;
    public final long minChunk;

    public UploadSettings(long initialChunk, long minChunk) {
        this.initialChunk = initialChunk;
        this.minChunk = minChunk;
    }
}
