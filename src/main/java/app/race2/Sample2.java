/*
 * Immutable sample of lat, lon, sogKn and cogDeg taken at timeMs. It compares all five fields
 * exactly, hashes them in the order time, lat, lon, sogKn, cogDeg, and prints itself as
 * "Sample(t=…, …)".
 */
package app.race2;

public final class Sample2 {

    public final double lon;
    public final long timeMs;
    public final double cogDeg;
    public final double lat;
    public final double sogKn;

    /**
     * The constructor takes lat, lon, sogKn, cogDeg and only then timeMs. That differs from both
     * the field order and toString, which starts with the time, so positional callers must follow
     * this order.
     */
    public Sample2(double d, double d2, double d3, double d4, long j) {
        this.timeMs = j;
        this.lat = d;
        this.lon = d2;
        this.sogKn = d3;
        this.cogDeg = d4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sample2)) {
            return false;
        }
        Sample2 sample2 = (Sample2) obj;
        // Double.compare makes two NaN values equal and keeps 0.0 apart from -0.0.
        return this.timeMs == sample2.timeMs && Double.compare(this.lat, sample2.lat) == 0 && Double.compare(this.lon, sample2.lon) == 0 && Double.compare(this.sogKn, sample2.sogKn) == 0 && Double.compare(this.cogDeg, sample2.cogDeg) == 0;
    }

    @Override
    public final int hashCode() {
        // The time hash times 31 seeds the chain. lat, lon and sogKn are each folded in through a
        // helper with 31, and cogDeg's Double.hashCode is added last without a multiplier.
        int i = Long.hashCode(this.timeMs) * 31;
        int latHash = org.maplibre.geojson.a_2.c(this.lat, i, 31);
        int lonHash = org.maplibre.geojson.a_2.c(this.lon, latHash, 31);
        int sogHash = org.maplibre.geojson.a_2.c(this.sogKn, lonHash, 31);
        return Double.hashCode(this.cogDeg) + sogHash;
    }

    @Override
    public final String toString() {
        StringBuilder l = android.support.v4.media.session.a_2.r(this.timeMs, "Sample(t=", ", lat=");
        l.append(this.lat);
        l.append(", lon=");
        l.append(this.lon);
        l.append(", sogKn=");
        l.append(this.sogKn);
        l.append(", cogDeg=");
        l.append(this.cogDeg);
        l.append(")");
        return l.toString();
    }
}
