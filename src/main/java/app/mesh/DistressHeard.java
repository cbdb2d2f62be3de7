/*
 * Immutable value holding a heard distress report: session tag bytes, distress id, boat, time in
 * milliseconds, an optional position with accuracy, and a hop count. equals and hashCode cover
 * every field, and the tag is compared by content. Two reports built from separately decoded
 * copies of the same bytes therefore compare equal and hash alike.
 */
package app.mesh;

import java.util.Arrays;

public final class DistressHeard {
    public final byte[] sidTag;
    public final String id;
    public final String boat;
    public final long tMs;
    /**
     * lat, lon and accM are boxed so each can be null when no position or accuracy is known.
     */
    public final Double lat;
    public final Double lon;
    public final Double accM;
    public final int hops;

    public DistressHeard(byte[] sidTag, String id, String boat, long tMs, Double lat, Double lon, Double accM, int hops) {
        this.sidTag = sidTag;
        this.id = id;
        this.boat = boat;
        this.tMs = tMs;
        this.lat = lat;
        this.lon = lon;
        this.accM = accM;
        this.hops = hops;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DistressHeard)) {
            return false;
        }
        DistressHeard distressHeard = (DistressHeard) obj;
        // Arrays.equals compares sidTag by content rather than identity, matching the
        // Arrays.hashCode used in hashCode.
        return Arrays.equals(this.sidTag, distressHeard.sidTag) && cb.i_2.b(this.id, distressHeard.id) && cb.i_2.b(this.boat, distressHeard.boat) && this.tMs == distressHeard.tMs && cb.i_2.b(this.lat, distressHeard.lat) && cb.i_2.b(this.lon, distressHeard.lon) && cb.i_2.b(this.accM, distressHeard.accM) && this.hops == distressHeard.hops;
    }

    @Override
    public final int hashCode() {
        int result = org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(Arrays.hashCode(this.sidTag) * 31, 31, this.id), 31, this.boat);
        int result1 = android.support.v4.media.session.a_2.c(this.tMs, result, 31);
        // A null coordinate or accuracy contributes 0, so a report with no position hashes without
        // throwing.
        int result2 = (result1 + (this.lat == null ? 0 : this.lat.hashCode())) * 31;
        int result3 = (result2 + (this.lon == null ? 0 : this.lon.hashCode())) * 31;
        int result4 = (result3 + (this.accM == null ? 0 : this.accM.hashCode())) * 31;
        return Integer.hashCode(this.hops) + result4;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the tag bytes as a bracketed list instead of the array's identity
        // string.
        return org.maplibre.geojson.a_2.w("DistressHeard(sidTag=", Arrays.toString(this.sidTag), ", id=", this.id, ", boat=").append(this.boat)
                .append(", tMs=").append(this.tMs).append(", lat=").append(this.lat).append(", lon=").append(this.lon)
                .append(", accM=").append(this.accM).append(", hops=").append(this.hops).append(")").toString();
    }
}
