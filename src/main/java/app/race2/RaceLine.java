/*
 * Immutable value of five doubles: endpoint A (aLat, aLon), endpoint B (bLat, bLon) and twd.
 * equals, hashCode and toString each cover all five fields in the same order.
 */
package app.race2;

public final class RaceLine {
    public final double aLat;
    public final double aLon;
    public final double bLat;
    public final double bLon;
    public final double twd;

    public RaceLine(double aLat, double aLon, double bLat, double bLon, double twd) {
        this.aLat = aLat;
        this.aLon = aLon;
        this.bLat = bLat;
        this.bLon = bLon;
        this.twd = twd;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RaceLine)) {
            return false;
        }
        RaceLine raceLine = (RaceLine) other;
        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0, so
        // a line with aLat -0.0 is not equal to one with aLat 0.0. This matches the
        // Double.hashCode used for aLat and twd.
        return Double.compare(this.aLat, raceLine.aLat) == 0 && Double.compare(this.aLon, raceLine.aLon) == 0 && Double.compare(this.bLat, raceLine.bLat) == 0 && Double.compare(this.bLon, raceLine.bLon) == 0 && Double.compare(this.twd, raceLine.twd) == 0;
    }

    @Override
    public final int hashCode() {
        // aLat seeds the chain and twd's hash is added last without a further multiply, so the
        // field order changes the result.
        return Double.hashCode(this.twd) + org.maplibre.geojson.a_2.c(this.bLon, org.maplibre.geojson.a_2.c(this.bLat, org.maplibre.geojson.a_2.c(this.aLon, Double.hashCode(this.aLat) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.session.a_2.s("RaceLine(aLat=", this.aLat, ", aLon=");
        sb.append(this.aLon);
        android.support.v4.media.session.StringHelpers.appendDouble(sb, ", bLat=", this.bLat, ", bLon=");
        sb.append(this.bLon);
        sb.append(", twd=");
        sb.append(this.twd);
        sb.append(")");
        return sb.toString();
    }
}
