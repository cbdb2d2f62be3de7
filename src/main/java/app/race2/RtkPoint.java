/*
 * Immutable point with a ms timestamp, latitude, longitude, an int hq and accM, compared and
 * hashed field by field in that order.
 */
package app.race2;

public final class RtkPoint {
    public final long tsMs;
    public final double lat;
    public final double lon;
    /**
     * hq is compared as an exact int, with no range enforced here.
     */
    public final int hq;
    public final double accM;

    public RtkPoint(long j, double d, double d2, int i, double d3) {
        this.tsMs = j;
        this.lat = d;
        this.lon = d2;
        this.hq = i;
        this.accM = d3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RtkPoint)) {
            return false;
        }
        RtkPoint rtkPoint = (RtkPoint) obj;
        if (this.tsMs != rtkPoint.tsMs) {
            return false;
        }
        // Double.compare is used for lat, lon and accM, so NaN equals NaN and 0.0 differs from
        // -0.0.
        if (Double.compare(this.lat, rtkPoint.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lon, rtkPoint.lon) != 0) {
            return false;
        }
        if (this.hq != rtkPoint.hq) {
            return false;
        }
        return Double.compare(this.accM, rtkPoint.accM) == 0;
    }

    public final int hashCode() {
        int c = org.maplibre.geojson.a_2.c(this.lat, Long.hashCode(this.tsMs) * 31, 31);
        return Double.hashCode(this.accM) + org.maplibre.geojson.a_2.d(this.hq, org.maplibre.geojson.a_2.c(this.lon, c, 31), 31);
    }

    public final String toString() {
        long j = this.tsMs;
        double d = this.lat;
        // toString shortens tsMs to ts.
        StringBuilder r = android.support.v4.media.session.a_2.r(j, "RtkPoint(ts=", ", lat=");
        r.append(d);
        ComposeUtil.appendStringDoubleString(r, ", lon=", this.lon, ", hq=");
        r.append(this.hq);
        r.append(", accM=");
        r.append(this.accM);
        r.append(")");
        return r.toString();
    }
}
