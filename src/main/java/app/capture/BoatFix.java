/*
 * Holds one boat's last reported position, speed over ground in metres per second and time, as an
 * immutable value that Relay stores per boat id and copies into each status snapshot.
 */
package app.capture;

/** The last course fix the relay has seen from one boat. */
public final class BoatFix {
    public final long t;
    public final double lat;
    public final double lon;
    public final double sogMps;

    /**
     * Arguments come as lat, lon, speed, time, not in field order; ingest fills t from t_utc_ms
     * or, when that is missing, from the local clock in milliseconds.
     */
    public BoatFix(double lat, double lon, double sogMps, long t) {
        this.t = t; this.lat = lat; this.lon = lon; this.sogMps = sogMps;
    }
    @Override public String toString() {
        return "BoatFix(t=" + t + ", lat=" + this.lat + ", lon=" + this.lon + ", sogMps=" + this.sogMps + ")";
    }
    @Override public int hashCode() {
        int result = Long.hashCode(t);
        result = 31 * result + Double.hashCode(lat);
        result = 31 * result + Double.hashCode(lon);
        result = 31 * result + Double.hashCode(sogMps);
        return result;
    }
    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BoatFix)) return false;
        BoatFix castObj = (BoatFix)obj;
        if (this.t != castObj.t) return false;
        // Double.compare treats NaN as equal to NaN, so a position with missing coordinates still
        // equals itself, and it agrees with Double.hashCode.
        if (Double.compare(this.lat, castObj.lat) != 0) return false;
        if (Double.compare(this.lon, castObj.lon) != 0) return false;
        return (Double.compare(this.sogMps, castObj.sogMps) == 0);
    }
}
