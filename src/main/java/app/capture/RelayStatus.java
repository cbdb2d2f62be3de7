/*
 * Immutable snapshot of relay state held in Relay.state; each change builds a new instance, from a
 * bit mask of defaults or by copying an old one with chosen fields replaced. The nine primary
 * fields are mirrored under a second set of names, and equals, hashCode and toString use only the
 * primary ones.
 */
package app.capture;

import java.util.HashMap;
import java.util.Map;
import oa.w_2;

/** Relay status snapshot. */
public final class RelayStatus {
    public final boolean running;
    public final boolean hotspot;
    public final String ssid;
    public final String pass;
    public final int clients;
    public final long forwarded;
    public final long gatewayErrors;
    public final Map boats;   /** boat id → last course fix */
    public final String error;
    /** The same fields under the names the sail screen's relay card reads (peers: the boats map). */
    public final boolean active;
    public final boolean hotspotOn;
    public final String hotspotName;
    public final String hotspotKey;
    public final int peerCount;
    public final long forwardedCount;
    public final long errorCount;
    public final Map peers;
    public final String message;

    public RelayStatus(boolean running, boolean hotspot, String ssid, String pass, int clients, long forwarded, long gatewayErrors, Map boats, String error) {
        this.running = running;
        this.hotspot = hotspot;
        this.ssid = ssid;
        this.pass = pass;
        this.clients = clients;
        this.forwarded = forwarded;
        this.gatewayErrors = gatewayErrors;
        this.boats = boats;
        this.error = error;
        // Each alias is set from its primary value, so the two sets always agree.
        this.active = running;
        this.hotspotOn = hotspot;
        this.hotspotName = ssid;
        this.hotspotKey = pass;
        this.peerCount = clients;
        this.forwardedCount = forwarded;
        this.errorCount = gatewayErrors;
        this.peers = boats;
        this.message = error;
    }

    /**
     * Only bits 1 and 256 matter: bit 1 clear means running, bit 256 set drops error, and all else
     * starts at zero, null or w_2.H. Example: 511 stopped without error, 510 running, 255 stopped
     * with error.
     */
    public RelayStatus(String error, int mask) {
        this(((mask & 1) == 0)
                , false, null, null, 0, 0L, 0L, w_2.H, (mask & 256) != 0
                        ? null : error
                );
    }

    public static RelayStatus copy(RelayStatus status, boolean hotspot, String ssid, String pass, int clients, long forwarded, long gatewayErrors, HashMap boats, String error, int mask) {
        // running is never taken from the arguments, so copy cannot start or stop the relay; only
        // the constructors set it.
        boolean running = status.running;
        // Each set bit keeps the old value: 2 hotspot, 4 ssid, 8 pass, 16 clients, 32 forwarded,
        // 64 gatewayErrors, 128 boats, 256 error; bit 1 is ignored. Example: 497 =
        // 256+128+64+32+16+1 replaces only hotspot, ssid and pass.
        if ((mask & 2) != 0) {
            hotspot = status.hotspot;
        }

        String newSsid = (mask & 4) != 0 ? status.ssid : ssid;
        String newPass = (mask & 8) != 0 ? status.pass : pass;
        int newClients = (mask & 16) != 0 ? status.clients : clients;
        long newForwarded = (mask & 32) != 0 ? status.forwarded : forwarded;
        long newGatewayErrors = (mask & 64) != 0 ? status.gatewayErrors : gatewayErrors;
        Map newBoats = (mask & 128) != 0 ? status.boats : boats;
        String newError = (mask & 256) != 0 ? status.error : error;
        return new RelayStatus(running, hotspot, newSsid, newPass, newClients, newForwarded, newGatewayErrors, newBoats, newError);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Status(running=").append(this.running).append(", hotspot=").append(this.hotspot).append(", ssid=");
        builder.append(this.ssid).append(", pass=").append(this.pass).append(", clients=").append(this.clients).append(", forwarded=").append(this.forwarded);
        builder.append(", gatewayErrors=").append(this.gatewayErrors).append(", boats=").append(this.boats).append(", error=").append(this.error).append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Fields are hashed in equals order with multiplier 31, so equal snapshots hash alike;
        // null ssid, pass and error count as 0.
        int r = Boolean.hashCode(this.running);
        r = r * 31 + Boolean.hashCode(this.hotspot);
        r *= 31;
        String value = this.ssid;
        r = (r + (value == null ? 0 : value.hashCode())) * 31;
        value = this.pass;
        r = (r + (value == null ? 0 : value.hashCode())) * 31;
        r = r + this.clients;
        r = r * 31 + Long.hashCode(this.forwarded);
        r = r * 31 + Long.hashCode(this.gatewayErrors);
        r = r * 31 + this.boats.hashCode();
        value = this.error;
        return r * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelayStatus)) {
            return false;
        } else {
            RelayStatus that = (RelayStatus) other;
            // Aliases are not compared, since they always match the primary fields.
            if (this.running != that.running) {
                return false;
            } else if (this.hotspot != that.hotspot) {
                return false;
            } else if (!cb.i_2.b(this.ssid, that.ssid)) {
                return false;
            } else if (!cb.i_2.b(this.pass, that.pass)) {
                return false;
            } else if (this.clients != that.clients) {
                return false;
            } else if (this.forwarded != that.forwarded) {
                return false;
            } else if (this.gatewayErrors != that.gatewayErrors) {
                return false;
            } else if (!cb.i_2.b(this.boats, that.boats)) {
                return false;
            } else {
                return cb.i_2.b(this.error, that.error);
            }
        }
    }
}
