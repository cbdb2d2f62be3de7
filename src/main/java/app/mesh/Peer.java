/*
 * Holds one immutable snapshot of a nearby boat as heard over Wi-Fi Aware discovery: position and
 * motion, battery, uplink score, outbox size, session details and the PeerHandle used to message
 * it. equals, hashCode and toString cover the seventeen constructor arguments. The alias fields
 * id, heardAtMs and inSession repeat boat, lastSeenMs and inSessionOnline. MeshCarrier ranks peers
 * by uplinkScore and battPct and sends its requests to handle.
 */
package app.mesh;

import android.net.wifi.aware.PeerHandle;

import app.race2.ComposeUtil;
import cb.i_2;

public final class Peer {

    /**
     * Boat name. MeshCarrier uses it as the key when picking a peer without signal and to find
     * that peer again; hashCode needs it non-null.
     */
    public final String boat;

    public final double lat, lon, accM, sogMps, cogDeg;

    /**
     * Battery percent. MeshCarrier requires at least 25 to prefer a peer with signal, and at least
     * 30 for a copy request.
     */
    public final int battPct;

    /**
     * Above 0 counts as having signal in MeshCarrier, and 0 as none. In the ranking key it is
     * multiplied by 1 000, so it outweighs battery.
     */
    public final int uplinkScore;

    public final int outboxKb;

    /**
     * May be null; it then hashes as 0 and prints as null.
     */
    public final Integer distanceMm;

    public final long lastSeenMs;

    /**
     * Target passed to sendMessage. hashCode calls its hashCode directly, so it must be non-null
     * when hashing.
     */
    public final PeerHandle handle;
    public final boolean hasFix;

    public final String code;

    public final String sessionName;

    public final boolean inSessionOnline;

    public final boolean startedOffline;

    /** The same values under the names the relay code reads: the boat as the peer's id, the time
     *  it was last heard, and whether it is in the session. */
    public final String id;
    public final long heardAtMs;
    public final boolean inSession;

    public Peer(String boat, double lat, double lon, double accM, double sogMps, double cogDeg,
                int battPct, int uplinkScore, int outboxKb, Integer distanceMm, long lastSeenMs, PeerHandle handle,
                boolean hasFix,
                String code, String sessionName, boolean inSessionOnline, boolean startedOffline) {
        this.boat = boat;
        this.lat = lat;
        this.lon = lon;
        this.accM = accM;
        this.sogMps = sogMps;
        this.cogDeg = cogDeg;
        this.battPct = battPct;
        this.uplinkScore = uplinkScore;
        this.outboxKb = outboxKb;
        this.distanceMm = distanceMm;
        this.lastSeenMs = lastSeenMs;
        this.handle = handle;
        this.hasFix = hasFix;
        this.code = code;
        this.sessionName = sessionName;
        this.inSessionOnline = inSessionOnline;
        this.startedOffline = startedOffline;
        // The aliases are copied from arguments already stored, so they always agree with boat,
        // lastSeenMs and inSessionOnline.
        this.id = boat;
        this.heardAtMs = lastSeenMs;
        this.inSession = inSessionOnline;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Peer)) {
            return false;
        }
        Peer that = (Peer) other;
        if (!i_2.b(this.boat, that.boat)) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.lat, that.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lon, that.lon) != 0) {
            return false;
        }
        if (Double.compare(this.accM, that.accM) != 0) {
            return false;
        }
        if (Double.compare(this.sogMps, that.sogMps) != 0) {
            return false;
        }
        if (Double.compare(this.cogDeg, that.cogDeg) != 0) {
            return false;
        }
        if (this.battPct != that.battPct) {
            return false;
        }
        if (this.uplinkScore != that.uplinkScore) {
            return false;
        }
        if (this.outboxKb != that.outboxKb) {
            return false;
        }
        if (!i_2.b(this.distanceMm, that.distanceMm)) {
            return false;
        }
        if (this.lastSeenMs != that.lastSeenMs) {
            return false;
        }
        if (!i_2.b(this.handle, that.handle)) {
            return false;
        }
        if (this.hasFix != that.hasFix) {
            return false;
        }
        if (!i_2.b(this.code, that.code)) {
            return false;
        }
        if (!i_2.b(this.sessionName, that.sessionName)) {
            return false;
        }
        if (this.inSessionOnline != that.inSessionOnline) {
            return false;
        }
        // The aliases are not compared, because the constructor derives them from fields already
        // checked.
        return this.startedOffline == that.startedOffline;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals checks them, passing 31 at each step.
        int result = this.boat.hashCode() * 31;
        result = org.maplibre.geojson.a_2.c(this.lat, result, 31);
        result = org.maplibre.geojson.a_2.c(this.lon, result, 31);
        result = org.maplibre.geojson.a_2.c(this.accM, result, 31);
        result = org.maplibre.geojson.a_2.c(this.sogMps, result, 31);
        result = org.maplibre.geojson.a_2.c(this.cogDeg, result, 31);
        result = org.maplibre.geojson.a_2.d(this.battPct, result, 31);
        result = org.maplibre.geojson.a_2.d(this.uplinkScore, result, 31);
        result = org.maplibre.geojson.a_2.d(this.outboxKb, result, 31);
        // distanceMm is the only field guarded against null here.
        result = (result + (this.distanceMm == null ? 0 : this.distanceMm.hashCode())) * 31;
        result = android.support.v4.media.session.a_2.c(this.lastSeenMs, result, 31);
        result = android.support.v4.media.session.a_2.b((this.handle.hashCode() + result) * 31, 31, this.hasFix);
        result = org.maplibre.geojson.a_2.e(result, 31, this.code);
        result = org.maplibre.geojson.a_2.e(result, 31, this.sessionName);
        result = android.support.v4.media.session.a_2.b(result, 31, this.inSessionOnline);
        return Boolean.hashCode(this.startedOffline) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Peer(boat=");
        builder.append(this.boat);
        builder.append(", lat=");
        builder.append(this.lat);
        ComposeUtil.appendDouble(builder, ", lon=", this.lon, ", accM=");
        builder.append(this.accM);
        ComposeUtil.appendDouble(builder, ", sogMps=", this.sogMps, ", cogDeg=");
        // The alias fields are left out of the text.
        return builder.append(this.cogDeg).append(", battPct=").append(this.battPct).append(", uplinkScore=")
                .append(this.uplinkScore).append(", outboxKb=").append(this.outboxKb).append(", distanceMm=")
                .append(this.distanceMm).append(", lastSeenMs=").append(this.lastSeenMs).append(", handle=")
                .append(this.handle).append(", hasFix=").append(this.hasFix).append(", code=").append(this.code)
                .append(", sessionName=").append(this.sessionName).append(", inSessionOnline=")
                .append(this.inSessionOnline).append(", startedOffline=").append(this.startedOffline).append(")")
                .toString();
    }

}
