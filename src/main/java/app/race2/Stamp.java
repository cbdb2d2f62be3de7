/*
 * Immutable value that holds a fix time timeMs, the source text that produced it and a second
 * clock reading clockMs, with equality, hashing and text over all three.
 */
package app.race2;

/** tMs: fix time, src: its source, clkMs: device clock. */
public final class Stamp {
    public final long clockMs;
    public final long timeMs;
    public final String source;

    /**
     * Arguments come as timeMs, clockMs, source, an order that differs from the field
     * declarations.
     */
    public Stamp(long timeMs, long clockMs, String source) {
        this.timeMs = timeMs;
        this.source = source;
        this.clockMs = clockMs;
    }

    public final String getSource() {
        return this.source;
    }

    public final long getTimeMs() {
        return this.timeMs;
    }

    /** The fix time in UTC milliseconds (timeMs). */
    public final long getUtcMs() {
        // Returns the same field as getTimeMs with no conversion, so callers rely on timeMs
        // already being UTC.
        return this.timeMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Stamp)) return false;
        Stamp stamp = (Stamp) other;
        if (this.timeMs != stamp.timeMs) return false;
        if (!cb.i_2.b(this.source, stamp.source)) return false;
        if (this.clockMs != stamp.clockMs) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.timeMs;
        int iM = org.maplibre.geojson.a_2.e(Long.hashCode(j) * 31, 31, this.source);
        long j2 = this.clockMs;
        // Hashes exactly the three fields that equals compares, so equal stamps always get equal
        // hashes.
        return Long.hashCode(j2) + iM;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a_2.o(
                org.maplibre.geojson.a_2.u("Stamp(tMs=", this.timeMs, ", src=", this.source),
                ", clkMs=", this.clockMs, ")");
    }
}
