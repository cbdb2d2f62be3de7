/*
 * Value holder for one GPS fix. A timestamp and a position are always present, while accuracy,
 * speed over ground and course are optional boxed doubles. equals and hashCode cover all six
 * fields.
 */
package app.race2;

/** One GPS fix: time, position and optional accuracy, speed and course. */
public final class GpsFix {
    public final long tMs;
    public final double lat;
    public final double lon;
    public final Double accM;
    public final Double sogMps;
    public final Double cogDeg;

    public GpsFix(long tMs, double lat, double lon, Double accM, Double sogMps, Double cogDeg) {
        this.tMs = tMs;
        this.lat = lat;
        this.lon = lon;
        this.accM = accM;
        this.sogMps = sogMps;
        this.cogDeg = cogDeg;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GpsFix)) {
            return false;
        }
        GpsFix other = (GpsFix) obj;
        if (this.tMs != other.tMs) {
            return false;
        }
        // Double.compare is used instead of ==. As a result, a NaN latitude or longitude equals
        // NaN, and 0.0 differs from -0.0, which keeps equals consistent with the Double-based
        // hashing.
        if (Double.compare(this.lat, other.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lon, other.lon) != 0) {
            return false;
        }
        if (!cb.i_2.b(this.accM, other.accM)) {
            return false;
        }
        if (!cb.i_2.b(this.sogMps, other.sogMps)) {
            return false;
        }
        return cb.i_2.b(this.cogDeg, other.cogDeg);
    }

    public final int hashCode() {
        // Long.hashCode of tMs times 31 seeds two org.maplibre.geojson.a_2.c calls, first with lat
        // and then with lon, each with 31.
        int b = org.maplibre.geojson.a_2.c(this.lon, org.maplibre.geojson.a_2.c(this.lat, Long.hashCode(this.tMs) * 31, 31), 31);
        Double d = this.accM;
        // Each optional field adds its hash, or 0 when null, and every step except the last
        // multiplies by 31. A fix with no optional fields therefore still differs by position and
        // time.
        int hashCode = (b + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.sogMps;
        int hashCode2 = (hashCode + (d2 == null ? 0 : d2.hashCode())) * 31;
        Double d3 = this.cogDeg;
        return hashCode2 + (d3 != null ? d3.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = android.support.v4.media.session.a_2.r(this.tMs, "Fix(tMs=", ", lat=");
        sb.append(this.lat);
        ComposeUtil.appendStringDoubleString(sb, ", lon=", this.lon, ", accM=");
        sb.append(this.accM);
        sb.append(", sogMps=");
        sb.append(this.sogMps);
        sb.append(", cogDeg=");
        sb.append(this.cogDeg);
        sb.append(")");
        return sb.toString();
    }
}
