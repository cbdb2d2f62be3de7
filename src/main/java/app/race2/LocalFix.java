/*
 * Immutable position fix: a time in ms, latitude and longitude, and optional accuracyM, sog and
 * cog, with field-wise equality, hashing and text.
 */
package app.race2;

import cb.i_2;

public final class LocalFix {
    public final long timestampMs;
    public final double lat;
    public final double lon;
    public final Double accuracyM;
    public final Double sog;
    public final Double cog;

    public LocalFix(double d, double d2, long j) {
        // Takes latitude, longitude, then time, and reorders them for the full constructor,
        // leaving accuracyM, sog and cog null.
        this(j, d, d2, null, null, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalFix)) {
            return false;
        }
        LocalFix localFix = (LocalFix) obj;
        if (this.timestampMs != localFix.timestampMs) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, unlike ==.
        if (Double.compare(this.lat, localFix.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lon, localFix.lon) != 0) {
            return false;
        }
        if (!i_2.b(this.accuracyM, localFix.accuracyM)) {
            return false;
        }
        if (!i_2.b(this.sog, localFix.sog)) {
            return false;
        }
        return i_2.b(this.cog, localFix.cog);
    }

    public final int hashCode() {
        int c = org.maplibre.geojson.a_2.c(this.lat, Long.hashCode(this.timestampMs) * 31, 31);
        int d2 = org.maplibre.geojson.a_2.c(this.lon, c, 31);
        Double d3 = this.accuracyM;
        // Each nullable Double adds 0 when null, and the running value is multiplied by 31 before
        // the next field.
        int hashCode = (d2 + (d3 == null ? 0 : d3.hashCode())) * 31;
        Double obj = this.sog;
        int hashCode2 = (hashCode + (obj == null ? 0 : obj.hashCode())) * 31;
        Double scalar = this.cog;
        return hashCode2 + (scalar != null ? scalar.hashCode() : 0);
    }

    public final String toString() {
        long j = this.timestampMs;
        double d = this.lat;
        // toString abbreviates the time as t and accuracyM as acc.
        StringBuilder builder = android.support.v4.media.session.a_2.r(j, "LocalFix(t=", ", lat=");
        builder.append(d);
        ComposeUtil.appendStringDoubleString(builder, ", lon=", this.lon, ", acc=");
        builder.append(this.accuracyM);
        builder.append(", sog=");
        builder.append(this.sog);
        builder.append(", cog=");
        builder.append(this.cog);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Full constructor; the fields are stored as given, with no range check on lat or lon.
     */
    public LocalFix(long j, double d, double d2, Double d3, Double d4, Double d5) {
        this.timestampMs = j;
        this.lat = d;
        this.lon = d2;
        this.accuracyM = d3;
        this.sog = d4;
        this.cog = d5;
    }

    /** The fix time in ms, as timestampMs. */
    public final long getTime() {
        return timestampMs;
    }
}
