/*
 * Holds two gap figures, aheadM and aheadS, as an immutable value compared field by field.
 */
package app.race2;

public final class GapReading {
    public final double aheadM;
    public final double aheadS;

    public GapReading(double aheadM, double aheadS) {
        this.aheadM = aheadM;
        this.aheadS = aheadS;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GapReading)) return false;
        // Double.compare treats NaN as equal to NaN and separates 0.0 from -0.0, unlike ==.
        return Double.compare(this.aheadM, ((GapReading) other).aheadM) == 0 && Double.compare(this.aheadS, ((GapReading) other).aheadS) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.aheadS) + Double.hashCode(this.aheadM) * 31;
    }

    @Override
    public String toString() {
        return "Gap(aheadM=" + this.aheadM + ", aheadS=" + this.aheadS + ")";
    }
}
