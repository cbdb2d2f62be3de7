package app.race2;

public final class RawEpoch {
    public final int rows;
    public final int sats;
    public final long tsNanos;
    /**
     * The epoch's counts under the names the rate test averages them by: its measurement rows
     * (satsUsed, averaged as measurements per epoch) and its distinct satellites (satsVisible,
     * averaged as satellites per epoch).
     */
    public final int satsUsed;
    public final int satsVisible;

    /**
     * Constructor order tsNanos, rows, sats is also the order used by equals and hashCode.
     */
    public RawEpoch(long tsNanos, int rows, int sats) {
        this.tsNanos = tsNanos;
        this.rows = rows;
        this.sats = sats;
        this.satsUsed = rows;
        this.satsVisible = sats;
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
