package app.race2;

public final class RawEpoch {
    public final int rows;
    public final int sats;
    public final long tsNanos;

    /**
     * Constructor order tsNanos, rows, sats is also the order used by equals and hashCode.
     */
    public RawEpoch(long tsNanos, int rows, int sats) {
        this.tsNanos = tsNanos;
        this.rows = rows;
        this.sats = sats;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawEpoch)) {
            return false;
        }
        RawEpoch rawEpoch = (RawEpoch) obj;
        if (this.tsNanos != rawEpoch.tsNanos) {
            return false;
        }
        if (this.rows != rawEpoch.rows) {
            return false;
        }
        if (this.sats != rawEpoch.sats) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash folds tsNanos, then rows, then sats, each step multiplied by 31.
        return Integer.hashCode(this.sats) + org.maplibre.geojson.a_2.d(this.rows, Long.hashCode(this.tsNanos) * 31, 31);
    }

    public final String toString() {
        return "RawEpoch(tsNanos=" + this.tsNanos + ", rows=" + this.rows + ", sats=" + this.sats + ")";
    }
}
