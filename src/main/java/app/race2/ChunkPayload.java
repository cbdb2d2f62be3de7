package app.race2;

/** A named block of bytes with an accompanying int value. */
public final class ChunkPayload {
    public final String name;
    /**
     * Stored as passed, so later changes to the caller's array show through here.
     */
    public final byte[] bytes;
    public final int crc;

    public ChunkPayload(String name, byte[] bytes, int crc) {
        this.name = name;
        this.bytes = bytes;
        this.crc = crc;
    }
}
