package app.survey;

import cb.i_2;

/**
 * Immutable value for one litpos result. Equality and hash cover all eleven fields.
 */
public final class LitposMark {
    public final double baselineKm;
    public final double de;
    public final double dn;
    public final double lat;
    public final double lon;
    public final int points;
    public final double shift;
    public final double sigma;
    public final String source;
    public final String station;
    public final int stepS;
    /** The east offset (de), in metres. */
    public final double eastOffset;
    /** The north offset (dn), in metres. */
    public final double northOffset;

    /** sigma under the name the waypoint saver reads as the mark's accuracy (m). */
    public final double accuracy;

    public LitposMark(double lat, double lon, double de, double dn, double shift, String station, double baselineKm, int points, int stepS, double sigma, String source) {
        this.lat = lat;
        this.lon = lon;
        this.de = de;
        this.dn = dn;
        this.shift = shift;
        this.station = station;
        this.baselineKm = baselineKm;
        this.points = points;
        this.stepS = stepS;
        this.sigma = sigma;
        this.source = source;
        this.eastOffset = de;
        this.northOffset = dn;
        this.accuracy = sigma;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LitposMark)) {
            return false;
        }
        LitposMark litposMark = (LitposMark) obj;
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // This matches Double.hashCode below.
        if (Double.compare(this.lat, litposMark.lat) != 0 || Double.compare(this.lon, litposMark.lon) != 0 || Double.compare(this.de, litposMark.de) != 0 || Double.compare(this.dn, litposMark.dn) != 0 || Double.compare(this.shift, litposMark.shift) != 0 || !i_2.areEqual(this.station, litposMark.station) || Double.compare(this.baselineKm, litposMark.baselineKm) != 0 || this.points != litposMark.points || this.stepS != litposMark.stepS || Double.compare(this.sigma, litposMark.sigma) != 0 || !i_2.areEqual(this.source, litposMark.source)) {
            return false;
        }
        return true;
    }

    /**
     * station and source must be non-null for hashCode to work, because they are dereferenced
     * directly. equals uses Intrinsics.areEqual and accepts nulls.
     */
    public final int hashCode() {
        int result = Double.hashCode(this.lat) * 31;
        result = (result + Double.hashCode(this.lon)) * 31;
        result = (result + Double.hashCode(this.de)) * 31;
        result = (result + Double.hashCode(this.dn)) * 31;
        result = (result + Double.hashCode(this.shift)) * 31;
        result = (result + this.station.hashCode()) * 31;
        result = (result + Double.hashCode(this.baselineKm)) * 31;
        result = (result + Integer.hashCode(this.points)) * 31;
        result = (result + Integer.hashCode(this.stepS)) * 31;
        result = (result + Double.hashCode(this.sigma)) * 31;
        return this.source.hashCode() + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LitposMark(lat=");
        sb.append(this.lat);
        sb.append(", lon=");
        sb.append(this.lon);
        sb.append(", de=");
        sb.append(this.de);
        sb.append(", dn=");
        sb.append(this.dn);
        sb.append(", shift=");
        sb.append(this.shift);
        sb.append(", station=");
        sb.append(this.station);
        sb.append(", baselineKm=");
        sb.append(this.baselineKm);
        sb.append(", points=");
        sb.append(this.points);
        sb.append(", stepS=");
        sb.append(this.stepS);
        sb.append(", sigma=");
        sb.append(this.sigma);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(")");
        return sb.toString();
    }
}
