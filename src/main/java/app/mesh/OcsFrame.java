package app.mesh;

import app.race2.OcsReport;

/**
 * An OCS status read from a mesh frame (opcode 'O'): the 4-byte session tag, the boat, its report
 * and where it was.
 */
public final class OcsFrame {
    public final byte[] sessionTag;
    public final String boat;
    public final OcsReport report;
    public final double lat;
    public final double lon;

    public OcsFrame(byte[] sessionTag, String boat, OcsReport report, double lat, double lon) {
        cb.i_2.f("sessionTag", sessionTag);
        cb.i_2.f("boat", boat);
        cb.i_2.f("report", report);
        this.sessionTag = sessionTag;
        this.boat = boat;
        this.report = report;
        this.lat = lat;
        this.lon = lon;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "OcsFrame(boat=" + this.boat + ", report=" + this.report + ", lat=" + this.lat + ", lon=" + this.lon + ")";
    }
}
