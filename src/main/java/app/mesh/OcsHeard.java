/*
 * Immutable value pairing a heard OCS report with its session tag bytes, boat and a primitive
 * latitude and longitude. Equality and hashing cover every field, and the tag is compared by
 * content, not identity.
 */
package app.mesh;

import app.race2.OcsReport;
import java.util.Arrays;

public final class OcsHeard {
    public final OcsReport report;
    public final byte[] sidTag;
    public final String boat;
    public final double lat;
    public final double lon;

    /**
     * The report comes third, after tag and boat, unlike the field order, so callers must follow
     * this parameter order.
     */
    public OcsHeard(byte[] sidTag, String boat, OcsReport r, double lat, double lon) {
        this.sidTag = sidTag;
        this.boat = boat;
        this.report = r;
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OcsHeard)) {
            return false;
        }

        OcsHeard ocs = (OcsHeard) other;
        if (!Arrays.equals(this.sidTag, ocs.sidTag)) {
            return false;
        }
        if (!cb.i_2.b(this.boat, ocs.boat)) {
            return false;
        }
        if (!cb.i_2.b(this.report, ocs.report)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This keeps
        // equals consistent with Double.hashCode used for lon.
        if (Double.compare(this.lat, ocs.lat) != 0) {
            return false;
        }
        return Double.compare(this.lon, ocs.lon) == 0;
    }

    @Override
    public final int hashCode() {
        int e = org.maplibre.geojson.a_2.e(Arrays.hashCode(this.sidTag) * 31, 31, this.boat);
        // report is dereferenced here, so it must be non-null before this object is hashed.
        return Double.hashCode(this.lon) + org.maplibre.geojson.a_2.c(this.lat, (this.report.hashCode() + e) * 31, 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString shows the tag bytes as a list rather than the array identity.
        StringBuilder b = org.maplibre.geojson.a_2.w("OcsHeard(sidTag=", Arrays.toString(this.sidTag), ", boat=", this.boat, ", report=");
        b.append(this.report);
        b.append(", lat=");
        b.append(this.lat);
        b.append(", lon=");
        b.append(this.lon);
        b.append(")");
        return b.toString();
    }
}
