/*
 * Immutable record of five doubles coefA to coefE together with rmsDeg, sampleCount and
 * coverageQuadrants. equals, hashCode and toString each cover all eight fields, so two instances
 * are interchangeable exactly when every field matches.
 */
package app.capture2;

import app.race2.ComposeUtil;

public final class CurveCoefficients {
    public final double coefA;
    public final double coefB;
    public final double coefC;
    public final double coefD;
    public final double coefE;
    public final double rmsDeg;
    public final int sampleCount;
    public final int coverageQuadrants;

    /**
     * No range checks: NaN coefficients, negative rmsDeg or negative counts are stored as given.
     */
    public CurveCoefficients(double coefA, double coefB, double coefC, double coefD, double coefE,
                             double rmsDeg, int sampleCount, int coverageQuadrants) {
        this.coefA = coefA;
        this.coefB = coefB;
        this.coefC = coefC;
        this.coefD = coefD;
        this.coefE = coefE;
        this.rmsDeg = rmsDeg;
        this.sampleCount = sampleCount;
        this.coverageQuadrants = coverageQuadrants;
    }

    /**
     * Doubles compare through Double.compare, so NaN equals NaN and 0.0 differs from -0.0, unlike
     * ==; this keeps equals consistent with the Double.hashCode values used in hashCode. Counts
     * compare as plain ints.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurveCoefficients)) {
            return false;
        }

        CurveCoefficients that = (CurveCoefficients) other;
        if (Double.compare(this.coefA, that.coefA) != 0) {
            return false;
        }

        if (Double.compare(this.coefB, that.coefB) != 0) {
            return false;
        }

        if (Double.compare(this.coefC, that.coefC) != 0) {
            return false;
        }

        if (Double.compare(this.coefD, that.coefD) != 0) {
            return false;
        }

        if (Double.compare(this.coefE, that.coefE) != 0) {
            return false;
        }

        if (Double.compare(this.rmsDeg, that.rmsDeg) != 0) {
            return false;
        }

        if (this.sampleCount != that.sampleCount) {
            return false;
        }

        return this.coverageQuadrants == that.coverageQuadrants;
    }

    /**
     * Starts from Double.hashCode(coefA) * 31 and folds each later field in through the helper
     * calls with multiplier 31; coverageQuadrants is added last with no further multiply, so it is
     * the one field whose hash shifts the result by exactly its own hash.
     */
    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.coefA) * 31;
        result = org.maplibre.geojson.a_2.c(this.coefB, result, 31);
        result = org.maplibre.geojson.a_2.c(this.coefC, result, 31);
        result = org.maplibre.geojson.a_2.c(this.coefD, result, 31);
        result = org.maplibre.geojson.a_2.c(this.coefE, result, 31);
        result = org.maplibre.geojson.a_2.c(this.rmsDeg, result, 31);
        result = org.maplibre.geojson.a_2.d(this.sampleCount, result, 31);
        return Integer.hashCode(this.coverageQuadrants) + result;
    }

    /**
     * Fields appear under short labels A to E, rmsDeg, n for sampleCount, and coverageQuadrants;
     * anything parsing this text must use those labels, not the field names.
     */
    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.session.a_2.s("Curve(A=", this.coefA, ", B=");
        sb.append(this.coefB);
        ComposeUtil.appendStringDoubleString(sb, ", C=", this.coefC, ", D=");
        sb.append(this.coefD);
        ComposeUtil.appendStringDoubleString(sb, ", E=", this.coefE, ", rmsDeg=");
        return sb.append(this.rmsDeg).append(", n=").append(this.sampleCount).append(", coverageQuadrants=")
                .append(this.coverageQuadrants).append(")").toString();
    }
}
