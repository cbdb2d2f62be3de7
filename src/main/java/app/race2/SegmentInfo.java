/*
 * Holds a segment's name, byte size and modification time, with both numbers also exposed under a
 * second field name.
 */
package app.race2;

/**
 * A segment's name, size in bytes and modification time.
 */
public final class SegmentInfo {
    public final String name;
    public final long bytes;
    public final long mtimeMs;
    /** Same as bytes and mtimeMs; the upload status reads them under these names. */
    public final long size;
    public final long modifiedMs;

    /**
     * The argument order is bytes, mtimeMs, name, unlike the field order. The size and modifiedMs
     * fields copy the first two arguments.
     */
    public SegmentInfo(long bytes, long mtimeMs, String name) {
        this.name = name;
        this.bytes = bytes;
        this.mtimeMs = mtimeMs;
        this.size = bytes;
        this.modifiedMs = mtimeMs;
    }

    /**
     * Only name, bytes and mtimeMs are compared. size and modifiedMs always equal bytes and
     * mtimeMs, so they need no separate check.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SegmentInfo)) return false;

        SegmentInfo segmentInfo = (SegmentInfo) obj;

        if (!cb.i_2.b(this.name, segmentInfo.name)) return false;
        if (this.bytes != segmentInfo.bytes) return false;
        return this.mtimeMs == segmentInfo.mtimeMs;
    }

    @Override
    public final int hashCode() {
        int i = this.name.hashCode() * 31;
        int withBytes = android.support.v4.media.session.a_2.c(this.bytes, i, 31);
        return Long.hashCode(this.mtimeMs) + withBytes;
    }

    @Override
    public final String toString() {
        // The output is labelled SegIn(...).
        return android.support.v4.media.session.a_2.o(
                org.maplibre.geojson.a_2.v("SegIn(name=", this.name, ", bytes=", this.bytes),
                ", mtimeMs=", this.mtimeMs, ")");
    }
}
