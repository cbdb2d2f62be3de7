/*
 * Holds one tack's loss and time, plus a label made once from the loss; equals and hashCode use
 * only the loss and the time.
 */
package app.race2;

public final class Tack {
    public final double lossM;
    public final long tMs;
    /** The tack as the highlights show it: its loss with one decimal, e.g. "2.4 s". */
    public final String label;

    public Tack(double lossM, long tMs) {
        this.lossM = lossM;
        this.tMs = tMs;
        this.label = String.format(java.util.Locale.US, "%.1f s", lossM);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tack)) {
            return false;
        }
        Tack other = (Tack) o;
        // Double.compare counts NaN as equal to itself and tells 0.0 from -0.0, which keeps equals
        // in step with Double.hashCode.
        if (Double.compare(lossM, other.lossM) != 0) {
            return false;
        }
        return tMs == other.tMs;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(lossM) * 31;
        return Long.hashCode(tMs) + result;
    }

    @Override
    public final String toString() {
        return "Tack(lossM=" + lossM + ", tMs=" + tMs + ")";
    }
}
