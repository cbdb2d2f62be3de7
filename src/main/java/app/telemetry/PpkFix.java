/*
 * Immutable value holding one position fix: a timestamp, latitude and longitude, an integer hq, an
 * optional accuracy and a receive time rxMs, with equality and hashing over all six.
 */
package app.telemetry;

import java.util.Objects;

public final class PpkFix {
    public final long timestamp;
    public final double lat;
    public final double lon;
    public final int hq;
    public final Double acc;
    public final long rxMs;

    public PpkFix(long timestamp, double lat, double lon, int hq, Double acc, long rxMs) {
        this.timestamp = timestamp;
        this.lat = lat;
        this.lon = lon;
        this.hq = hq;
        this.acc = acc;
        this.rxMs = rxMs;
    }

    /**
     * Doubles are compared with Double.compare, so two NaN coordinates count as equal while 0.0
     * and -0.0 do not; acc may be null on either side.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PpkFix)) {
            return false;
        }
        PpkFix other = (PpkFix) o;
        return timestamp == other.timestamp
                && Double.compare(lat, other.lat) == 0
                && Double.compare(lon, other.lon) == 0
                && hq == other.hq
                && Objects.equals(acc, other.acc)
                && rxMs == other.rxMs;
    }

    /**
     * Mixes in every field that equals compares, so equal fixes hash alike; the constant term adds
     * the same value to every hash and has no effect on which fixes are equal.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(timestamp);
        result = result * 31 + Double.hashCode(lat);
        result = result * 31 + Double.hashCode(lon);
        result = result * 31 + Integer.hashCode(hq);
        result = result * 31 + (acc == null ? 0 : acc.hashCode());
        // fixed term for the constant lane
        result = result * 31 + 15591151;
        result = result * 31 + Long.hashCode(rxMs);
        return result;
    }

    @Override
    public final String toString() {
        return "PpkFix(ts=" + timestamp + ", lat=" + lat + ", lon=" + lon + ", hq=" + hq + ", acc=" + acc
                + ", lane=ppk-live-10m, rxMs=" + rxMs + ")";
    }

}
