/*
 * Immutable snapshot of a bridge's USB link, WebSocket link, traffic counters, last position fix
 * and last vehicle heartbeat. A change is made by building a new instance, either with the full
 * constructor or with copy. Copy's bit mask picks, for each field, whether the old snapshot's
 * value is kept or the passed value is used. The int constructor builds an idle snapshot filled
 * with sentinel values. equals, hashCode and toString cover every field, so two snapshots are
 * equal only when all fields match.
 */
package app.telemetry;

import java.util.LinkedHashMap;
import java.util.Map;

import app.race2.ComposeUtil;

public final class BridgeStatus {
    /**
     * Set from bit 0 of the int constructor's flags; copy keeps it only when mask bit 0 is set.
     */
    public final boolean running;
    public final String usbName;
    /**
     * Compared by reference in equals and isUsbOpen; hashCode calls usb.hashCode() directly, so it
     * must not be null.
     */
    public final ConnectionState usb;
    public final String usbNote;
    public final boolean wsUp;
    public final String via, connecting, wsErr, wsUrlShown;
    /**
     * Raw Map, although copy accepts a LinkedHashMap for it; hashCode calls probe.hashCode() with
     * no null check, so a null probe makes hashCode throw.
     */
    public final Map probe;
    public final long probeAt;
    public final long rx, tx;
    public final long rxRate, txRate;
    public final long dropped;
    public final long droppedCmds;
    public final String lastDrop;
    /**
     * May be null, as the int constructor sets it; hashCode counts null as 0 and equals compares
     * it by reference.
     */
    public final DropVerdict lastDropVerdict;
    public final long lastPingMs;
    /**
     * Boxed so that null can mean no value; the int constructor sets lat, lon, acc and hdg to
     * null, and hashCode adds 0 for each null one.
     */
    public final Double lat, lon;
    public final Float acc;
    public final Double hdg;
    /**
     * -1 in the int constructor's idle snapshot.
     */
    public final long fixAgeMs;
    /**
     * Time of the last heartbeat, compared against a caller-given now; 0 marks none seen, which
     * isHeartbeatFresh treats as stale.
     */
    public final long hbMs;
    /**
     * Each starts at -1 in the int constructor's idle snapshot.
     */
    public final int sysid, type, autopilot;
    public final long packets;
    public final boolean vehicleArmed;
    public final boolean remoteArm;

    // Derived: a heartbeat was seen within the last 3 s.
    public final boolean isHeartbeatFresh(final long now) {
        // The hbMs > 0 test keeps the 0 default from counting as fresh. With now = 10_000, hbMs =
        // 8_000 gives 2_000 and is fresh, while hbMs = 7_000 gives exactly 3_000 and is not.
        return hbMs > 0 && now - hbMs < 3_000;
    }

    // Derived: the USB connection is open.
    public final boolean isUsbOpen() {
        // Any state other than OPEN, NONE included, counts as not open.
        return usb == ConnectionState.OPEN;
    }


    /**
     * Stores each argument as given, with no validation and no copy of probe, so a caller that
     * later mutates that map changes this snapshot too.
     */
    public BridgeStatus(boolean running, String usbName, ConnectionState usb, String usbNote, boolean wsUp, String via, String connecting, String wsErr, String wsUrlShown, Map probe, long probeAt, long rx, long tx, long rxRate, long txRate, long dropped, long droppedCmds, String lastDrop, DropVerdict lastDropVerdict, long lastPingMs, Double lat, Double lon, Float acc, Double hdg, long fixAgeMs, long hbMs, int sysid, int type, int autopilot, long packets, boolean vehicleArmed, boolean remoteArm) {
        this.running = running;
        this.usbName = usbName;
        this.usb = usb;
        this.usbNote = usbNote;
        this.wsUp = wsUp;
        this.via = via;
        this.connecting = connecting;
        this.wsErr = wsErr;
        this.wsUrlShown = wsUrlShown;
        this.probe = probe;
        this.probeAt = probeAt;
        this.rx = rx;
        this.tx = tx;
        this.rxRate = rxRate;
        this.txRate = txRate;
        this.dropped = dropped;
        this.droppedCmds = droppedCmds;
        this.lastDrop = lastDrop;
        this.lastDropVerdict = lastDropVerdict;
        this.lastPingMs = lastPingMs;
        this.lat = lat;
        this.lon = lon;
        this.acc = acc;
        this.hdg = hdg;
        this.fixAgeMs = fixAgeMs;
        this.hbMs = hbMs;
        this.sysid = sysid;
        this.type = type;
        this.autopilot = autopilot;
        this.packets = packets;
        this.vehicleArmed = vehicleArmed;
        this.remoteArm = remoteArm;
    }

    /**
     * Builds the idle snapshot: running is true when bit 0 of flags is clear, so flags 0 gives
     * running = true and flags 1 gives running = false. Every other field is fixed: USB state NONE
     * with note "no device", empty strings, zero counters, null position and verdict, fix age -1
     * and ids -1.
     */
    public BridgeStatus(int flags) {
        this((flags & 1) == 0, "", ConnectionState.NONE, "no device", false, "", "", "", "", oa.w_2.H, 0L, 0L, 0L, 0L, 0L, 0L, 0L, "", null, 0L, null, null, null, null, -1L, 0L, -1, -1, -1, 0L, false, false);
    }

    public static BridgeStatus copy$default(BridgeStatus status, String usbName, ConnectionState usb, String usbNote, boolean wsUp, String via, String connecting, String wsErr, String wsUrlShown, LinkedHashMap probe, long probeAt, long rx, long tx,
                                            long rxRate, long txRate, long dropped, long droppedCmds, String lastDrop, DropVerdict lastDropVerdict, long lastPingMs, Double lat, Double lon, Float acc, Double hdg, long fixAgeMs, long hbMs, int sysid, int type, int autopilot, long packets, boolean vehicleArmed,
                                            boolean remoteArm, int mask) {

        // A set mask bit keeps the value from status and a clear bit takes the argument; bits run
        // from 1 for running up to 0x80000000 for remoteArm in declaration order. running has no
        // argument, so a clear bit 0 yields false. Example: mask 0xFFFFE7FF clears only 0x800 and
        // 0x1000, giving status with the new rx and tx.
        boolean newRunning = (mask & 1) != 0 ? status.running : false;
        String newUsbName = (mask & 2) != 0 ? status.usbName : usbName;
        ConnectionState newUsb = (mask & 4) != 0 ? status.usb : usb;
        String newUsbNote = (mask & 8) != 0 ? status.usbNote : usbNote;
        boolean newWsUp = (mask & 0x10) != 0 ? status.wsUp : wsUp;
        String newVia = (mask & 0x20) != 0 ? status.via : via;
        String newConnecting = (mask & 0x40) != 0 ? status.connecting : connecting;
        String newWsErr = (mask & 0x80) != 0 ? status.wsErr : wsErr;
        String newWsUrlShown = (mask & 0x100) != 0 ? status.wsUrlShown : wsUrlShown;
        // The chosen Map is shared with the new snapshot, not copied.
        Map newProbe = (mask & 0x200) != 0 ? status.probe : probe;
        long newProbeAt = (mask & 0x400) != 0 ? status.probeAt : probeAt;
        long newRx = (mask & 0x800) != 0 ? status.rx : rx;
        long newTx = (mask & 0x1000) != 0 ? status.tx : tx;
        long newRxRate = (mask & 0x2000) != 0 ? status.rxRate : rxRate;
        long newTxRate = (mask & 0x4000) != 0 ? status.txRate : txRate;
        long newDropped = (mask & 0x8000) != 0 ? status.dropped : dropped;
        long newDroppedCmds = (mask & 0x10000) != 0 ? status.droppedCmds : droppedCmds;
        String newLastDrop = (mask & 0x20000) != 0 ? status.lastDrop : lastDrop;
        DropVerdict newLastDropVerdict = (mask & 0x40000) != 0 ? status.lastDropVerdict : lastDropVerdict;
        long newLastPingMs = (mask & 0x80000) != 0 ? status.lastPingMs : lastPingMs;
        Double newLat = (mask & 0x100000) != 0 ? status.lat : lat;
        Double newLon = (mask & 0x200000) != 0 ? status.lon : lon;
        Float newAcc = (mask & 0x400000) != 0 ? status.acc : acc;
        Double newHdg = (mask & 0x800000) != 0 ? status.hdg : hdg;
        long newFixAgeMs = (mask & 0x1000000) != 0 ? status.fixAgeMs : fixAgeMs;
        long newHbMs = (mask & 0x2000000) != 0 ? status.hbMs : hbMs;
        int newSysid = (mask & 0x4000000) != 0 ? status.sysid : sysid;
        int newType = (mask & 0x8000000) != 0 ? status.type : type;
        int newAutopilot = (mask & 0x10000000) != 0 ? status.autopilot : autopilot;
        long newPackets = (mask & 0x20000000) != 0 ? status.packets : packets;
        boolean newVehicleArmed = (mask & 0x40000000) != 0 ? status.vehicleArmed : vehicleArmed;
        // 0x80000000 is a negative int, but the & test still isolates bit 31.
        boolean newRemoteArm = (mask & 0x80000000) != 0 ? status.remoteArm : remoteArm;
        return new BridgeStatus(newRunning, newUsbName, newUsb, newUsbNote, newWsUp, newVia, newConnecting, newWsErr, newWsUrlShown, newProbe, newProbeAt, newRx, newTx, newRxRate, newTxRate, newDropped, newDroppedCmds, newLastDrop, newLastDropVerdict, newLastPingMs, newLat, newLon, newAcc, newHdg, newFixAgeMs, newHbMs, newSysid, newType, newAutopilot, newPackets, newVehicleArmed, newRemoteArm);
    }


    /** copy$default under the name callers use. */
    public static BridgeStatus copy(BridgeStatus status, String usbName, ConnectionState usb, String usbNote, boolean wsUp, String via, String connecting, String wsErr, String wsUrlShown, LinkedHashMap probe, long probeAt, long rx, long tx,
                                    long rxRate, long txRate, long dropped, long droppedCmds, String lastDrop, DropVerdict lastDropVerdict, long lastPingMs, Double lat, Double lon, Float acc, Double hdg, long fixAgeMs, long hbMs, int sysid, int type, int autopilot, long packets, boolean vehicleArmed,
                                    boolean remoteArm, int mask) {
        return copy$default(status, usbName, usb, usbNote, wsUp, via, connecting, wsErr, wsUrlShown, probe, probeAt, rx, tx, rxRate, txRate, dropped, droppedCmds, lastDrop, lastDropVerdict, lastPingMs, lat, lon, acc, hdg, fixAgeMs, hbMs, sysid, type, autopilot, packets, vehicleArmed, remoteArm, mask);
    }

    @Override
    public final int hashCode() {
        // Folds every field in declaration order into a rolling hash with multiplier 31, covering
        // the same fields equals compares, so equal snapshots hash alike.
        int result = org.maplibre.geojson.a_2.e(Boolean.hashCode(running) * 31, 31, usbName);
        result = org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(android.support.v4.media.session.a_2.b(org.maplibre.geojson.a_2.e((usb.hashCode()
                + result) * 31, 31, usbNote), 31, wsUp), 31, via), 31, connecting), 31, wsErr), 31, wsUrlShown);
        // probe.hashCode() here and usb.hashCode() above are called with no null check.
        result = (probe.hashCode() + result) * 31;
        result = android.support.v4.media.session.a_2.c(probeAt, result, 31);
        result = android.support.v4.media.session.a_2.c(rx, result, 31);
        result = android.support.v4.media.session.a_2.c(tx, result, 31);
        result = android.support.v4.media.session.a_2.c(rxRate, result, 31);
        result = android.support.v4.media.session.a_2.c(txRate, result, 31);
        result = android.support.v4.media.session.a_2.c(dropped, result, 31);
        result = org.maplibre.geojson.a_2.e(android.support.v4.media.session.a_2.c(droppedCmds, result, 31), 31, lastDrop);
        // Nullable fields contribute 0 when null before the total is multiplied by 31.
        result = (result + (lastDropVerdict == null ? 0 : lastDropVerdict.hashCode())) * 31;
        result = android.support.v4.media.session.a_2.c(lastPingMs, result, 31);
        result = (result + (lat == null ? 0 : lat.hashCode())) * 31;
        result = (result + (lon == null ? 0 : lon.hashCode())) * 31;
        result = (result + (acc == null ? 0 : acc.hashCode())) * 31;
        result = (result + (hdg != null ? hdg.hashCode() : 0)) * 31;
        result = android.support.v4.media.session.a_2.c(fixAgeMs, result, 31);
        result = android.support.v4.media.session.a_2.c(hbMs, result, 31);
        result = org.maplibre.geojson.a_2.d(sysid, result, 31);
        result = org.maplibre.geojson.a_2.d(type, result, 31);
        result = org.maplibre.geojson.a_2.d(autopilot, result, 31);
        result = android.support.v4.media.session.a_2.b(android.support.v4.media.session.a_2.c(packets, result, 31), 31, vehicleArmed);
        // remoteArm is added last with no further multiply.
        return Boolean.hashCode(remoteArm) + result;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are checked in declaration order and the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null.
        if (!(obj instanceof BridgeStatus)) {
            return false;
        }
        BridgeStatus other = (BridgeStatus) obj;
        if (running != other.running) {
            return false;
        }
        if (!cb.i_2.b(usbName, other.usbName)) {
            return false;
        }
        // usb and, further down, lastDropVerdict are compared by reference, not with equals.
        if (usb != other.usb) {
            return false;
        }
        if (!cb.i_2.b(usbNote, other.usbNote)) {
            return false;
        }
        if (wsUp != other.wsUp) {
            return false;
        }
        if (!cb.i_2.b(via, other.via)) {
            return false;
        }
        if (!cb.i_2.b(connecting, other.connecting)) {
            return false;
        }
        if (!cb.i_2.b(wsErr, other.wsErr)) {
            return false;
        }
        if (!cb.i_2.b(wsUrlShown, other.wsUrlShown)) {
            return false;
        }
        if (!cb.i_2.b(probe, other.probe)) {
            return false;
        }
        if (probeAt != other.probeAt) {
            return false;
        }
        if (rx != other.rx) {
            return false;
        }
        if (tx != other.tx) {
            return false;
        }
        if (rxRate != other.rxRate) {
            return false;
        }
        if (txRate != other.txRate) {
            return false;
        }
        if (dropped != other.dropped) {
            return false;
        }
        if (droppedCmds != other.droppedCmds) {
            return false;
        }
        if (!cb.i_2.b(lastDrop, other.lastDrop)) {
            return false;
        }
        if (lastDropVerdict != other.lastDropVerdict) {
            return false;
        }
        if (lastPingMs != other.lastPingMs) {
            return false;
        }
        if (!cb.i_2.b(lat, other.lat)) {
            return false;
        }
        if (!cb.i_2.b(lon, other.lon)) {
            return false;
        }
        if (!cb.i_2.b(acc, other.acc)) {
            return false;
        }
        if (!cb.i_2.b(hdg, other.hdg)) {
            return false;
        }
        if (fixAgeMs != other.fixAgeMs) {
            return false;
        }
        if (hbMs != other.hbMs) {
            return false;
        }
        if (sysid != other.sysid) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        if (autopilot != other.autopilot) {
            return false;
        }
        if (packets != other.packets) {
            return false;
        }
        if (vehicleArmed != other.vehicleArmed) {
            return false;
        }
        return remoteArm == other.remoteArm;
    }


    @Override
    public final String toString() {
        // Builds BridgeStatus(name=value, ...) with every field in declaration order; nulls print
        // as null through StringBuilder.append.
        StringBuilder sb = new StringBuilder("BridgeStatus(running=");
        sb.append(running);
        sb.append(", usbName=");
        sb.append(usbName);
        sb.append(", usb=");
        sb.append(usb);
        sb.append(", usbNote=");
        sb.append(usbNote);
        sb.append(", wsUp=");
        sb.append(wsUp);
        sb.append(", via=");
        sb.append(via);
        sb.append(", connecting=");
        // The helper is passed connecting, the wsErr label and value, and the wsUrlShown label, so
        // the next append supplies only the wsUrlShown value.
        ComposeUtil.appendStringFields(sb, connecting, ", wsErr=", wsErr, ", wsUrlShown=");
        sb.append(wsUrlShown);
        sb.append(", probe=");
        sb.append(probe);
        sb.append(", probeAt=");
        sb.append(probeAt);
        sb.append(", rx=");
        sb.append(rx);
        sb.append(", tx=");
        sb.append(tx);
        sb.append(", rxRate=");
        sb.append(rxRate);
        sb.append(", txRate=");
        sb.append(txRate);
        sb.append(", dropped=");
        sb.append(dropped);
        sb.append(", droppedCmds=");
        sb.append(droppedCmds);
        sb.append(", lastDrop=");
        sb.append(lastDrop);
        sb.append(", lastDropVerdict=");
        sb.append(lastDropVerdict);
        sb.append(", lastPingMs=");
        sb.append(lastPingMs);
        sb.append(", lat=");
        sb.append(lat);
        sb.append(", lon=");
        sb.append(lon);
        sb.append(", acc=");
        sb.append(acc);
        sb.append(", hdg=");
        sb.append(hdg);
        sb.append(", fixAgeMs=");
        sb.append(fixAgeMs);
        sb.append(", hbMs=");
        sb.append(hbMs);
        sb.append(", sysid=");
        // Likewise passed sysid, the type label and value, and the autopilot label; the next
        // append supplies the autopilot value.
        ComposeUtil.appendIntFields(sb, sysid, ", type=", type, ", autopilot=");
        sb.append(autopilot);
        sb.append(", packets=");
        sb.append(packets);
        sb.append(", vehicleArmed=");
        sb.append(vehicleArmed);
        sb.append(", remoteArm=");
        sb.append(remoteArm);
        sb.append(")");
        return sb.toString();
    }
}
