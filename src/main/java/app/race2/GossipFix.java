/*
 * Immutable value for one boat fix: the boat string, the timestamp tUtcMs, lat, lon, accM, sogMps
 * and cogDeg, with equality, hashing and toString over all seven fields.
 */
package app.race2;

import cb.i_2;

public final class GossipFix {
    public final double accM;
    public final String boat;
    public final double cogDeg;
    public final double lat;
    public final double lon;
    public final double sogMps;
    public final long tUtcMs;

    /**
     * Arguments come in the order boat, tUtcMs, lat, lon, accM, sogMps, cogDeg, and none of them
     * are checked.
     */
    public GossipFix(String str, long j, double d, double d2, double d3, double d4, double d5) {
        this.boat = str;
        this.tUtcMs = j;
        this.lat = d;
        this.lon = d2;
        this.accM = d3;
        this.sogMps = d4;
        this.cogDeg = d5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GossipFix)) {
            return false;
        }
        GossipFix gossipFix = (GossipFix) obj;
        // Doubles go through Double.compare, so two NaN values count as equal while 0.0 and -0.0
        // do not.
        if (!i_2.areEqual(this.boat, gossipFix.boat) || this.tUtcMs != gossipFix.tUtcMs || Double.compare(this.lat, gossipFix.lat) != 0 || Double.compare(this.lon, gossipFix.lon) != 0 || Double.compare(this.accM, gossipFix.accM) != 0 || Double.compare(this.sogMps, gossipFix.sogMps) != 0 || Double.compare(this.cogDeg, gossipFix.cogDeg) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines tUtcMs, lat, lon, accM and sogMps in turn through a chain seeded with the
        // boat's hash times 31, then adds the hash of cogDeg.
        int combineLong = android.support.v4.media.session.a_2.c(this.tUtcMs, this.boat.hashCode() * 31, 31);
        int i = org.maplibre.geojson.a_2.c(this.lat, combineLong, 31);
        int i2 = org.maplibre.geojson.a_2.c(this.lon, i, 31);
        int i3 = org.maplibre.geojson.a_2.c(this.accM, i2, 31);
        int i4 = org.maplibre.geojson.a_2.c(this.sogMps, i3, 31);
        return Double.hashCode(this.cogDeg) + i4;
    }

    @Override
    public final String toString() {
        // Produces GossipFix(boat=..., tUtcMs=..., lat=..., lon=..., accM=..., sogMps=...,
        // cogDeg=...).
        StringBuilder beginString = org.maplibre.geojson.a_2.v("GossipFix(boat=", this.boat, ", tUtcMs=", this.tUtcMs);
        ComposeUtil.appendStringDoubleString(beginString, ", lat=", this.lat, ", lon=");
        beginString.append(this.lon);
        ComposeUtil.appendStringDoubleString(beginString, ", accM=", this.accM, ", sogMps=");
        beginString.append(this.sogMps);
        beginString.append(", cogDeg=");
        beginString.append(this.cogDeg);
        beginString.append(")");
        return beginString.toString();
    }
}
