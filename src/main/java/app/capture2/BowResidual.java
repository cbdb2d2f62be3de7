/*
 * Holds an immutable bow residual result: a sample count, a residual angle and a balance flag that
 * are always present, plus port and starboard angles that may be null. Equality and hashing cover
 * all five fields.
 */
package app.capture2;

import cb.i_2;

public final class BowResidual {
    public final int n;
    public final double residualDeg;
    public final boolean balanced;
    public final Double portDeg;
    public final Double stbdDeg;

    public BowResidual(int n, double residualDeg, boolean balanced, Double portDeg, Double stbdDeg) {
        this.n = n;
        this.residualDeg = residualDeg;
        this.balanced = balanced;
        this.portDeg = portDeg;
        this.stbdDeg = stbdDeg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BowResidual)) return false;
        BowResidual other = (BowResidual) obj;
        // residualDeg uses Double.compare, so two NaN residuals count as equal while 0.0 and -0.0
        // do not.
        if (this.n != other.n || Double.compare(this.residualDeg, other.residualDeg) != 0 || this.balanced != other.balanced || !i_2.areEqual(this.portDeg, other.portDeg) || !i_2.areEqual(this.stbdDeg, other.stbdDeg)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.n) * 31;
        int hashWithBalanced = android.support.v4.media.session.a_2.b(org.maplibre.geojson.a_2.c(this.residualDeg, result, 31), 31, this.balanced);
        Double portDeg = this.portDeg;
        int compHash = (hashWithBalanced + (portDeg == null ? 0 : portDeg.hashCode())) * 31;
        Double stbdDeg = this.stbdDeg;
        // A null stbdDeg adds 0, and this last term is not multiplied by 31.
        return compHash + (stbdDeg == null ? 0 : stbdDeg.hashCode());
    }

    @Override
    public final String toString() {
        return "BowResidual(n=" + this.n + ", residualDeg=" + this.residualDeg + ", balanced=" + this.balanced + ", portDeg=" + this.portDeg + ", stbdDeg=" + this.stbdDeg + ")";
    }
}
