/*
 * Holds, in final fields, the values one beacon reports: a sequence number, battery, uplink score,
 * position, accuracy, speed, course, outbox size, boat, code and name strings, two session flags
 * and a byte tail. The constructor sets every field once. frame and inSession are set to the same
 * array and flag as tail and inSessionOnline, so both names always read the same values. equals,
 * hashCode and toString cover the fifteen constructor arguments in one shared order and leave the
 * two aliases out, since those add nothing.
 */
package app.mesh;

import app.race2.ComposeUtil;

import java.util.Arrays;

public final class Beacon {
    public final boolean inSessionOnline;
    public final boolean startedOffline;
    public final double accM;
    public final double cogDeg;
    public final double lat;
    public final double lon;
    public final double sogMps;
    public final int battPct;
    public final int outboxKb;
    public final int seq;
    public final int uplinkScore;
    /**
     * Stored as the caller's array with no copy made, so a later change to its bytes shows through
     * tail, frame, equals and hashCode alike.
     */
    public final byte[] tail;
    public final String boat;
    public final String code;
    public final String name;
    /** tail (the fleet frame the beacon carries) and inSessionOnline under the names the relay reads. */
    public final byte[] frame;
    public final boolean inSession;

    /**
     * No argument is checked or clamped. A null tail is accepted: Arrays.equals treats two null
     * tails as equal, and hashCode maps a null tail to 0.
     */
    public Beacon(int seq, int battPct, int uplinkScore, double lat, double lon, double accM,
                  double sogMps, double cogDeg, int outboxKb, String boat, String code,
                  String name, boolean inSessionOnline, boolean startedOffline, byte[] tail) {
        this.seq              = seq;
        this.battPct          = battPct;
        this.uplinkScore      = uplinkScore;
        this.lat              = lat;
        this.lon              = lon;
        this.accM             = accM;
        this.sogMps           = sogMps;
        this.cogDeg           = cogDeg;
        this.outboxKb         = outboxKb;
        this.boat             = boat;
        this.code             = code;
        this.name             = name;
        this.inSessionOnline  = inSessionOnline;
        this.startedOffline   = startedOffline;
        this.tail             = tail;
        // The very same array object as tail, not a duplicate.
        this.frame = tail;
        this.inSession = inSessionOnline;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Beacon)) {
            return false;
        }
        Beacon beacon = (Beacon) o;
        if (seq != beacon.seq) {
            return false;
        }
        if (battPct != beacon.battPct) {
            return false;
        }
        if (uplinkScore != beacon.uplinkScore) {
            return false;
        }
        // Double.compare is used instead of != so that two NaN values count as equal, which keeps
        // equals reflexive for a beacon holding NaN, and so that 0.0 and -0.0 count as different.
        if (Double.compare(lat, beacon.lat) != 0) {
            return false;
        }
        if (Double.compare(lon, beacon.lon) != 0) {
            return false;
        }
        if (Double.compare(accM, beacon.accM) != 0) {
            return false;
        }
        if (Double.compare(sogMps, beacon.sogMps) != 0) {
            return false;
        }
        if (Double.compare(cogDeg, beacon.cogDeg) != 0) {
            return false;
        }
        if (outboxKb != beacon.outboxKb) {
            return false;
        }
        if (!cb.i_2.b(boat, beacon.boat)) {
            return false;
        }
        if (!cb.i_2.b(code, beacon.code)) {
            return false;
        }
        if (!cb.i_2.b(name, beacon.name)) {
            return false;
        }
        if (inSessionOnline != beacon.inSessionOnline) {
            return false;
        }
        if (startedOffline != beacon.startedOffline) {
            return false;
        }
        // Compares tail by content, so two beacons whose distinct arrays hold the same bytes are
        // equal.
        if (!Arrays.equals(tail, beacon.tail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from seq's hash times 31, then folds in the remaining fields in the same order
        // equals checks them. It ends by adding tail's content hash, or 0 when tail is null.
        int result = Integer.hashCode(seq) * 31;
        result = org.maplibre.geojson.a_2.d(battPct, result, 31);
        result = org.maplibre.geojson.a_2.d(uplinkScore, result, 31);
        result = org.maplibre.geojson.a_2.c(lat, result, 31);
        result = org.maplibre.geojson.a_2.c(lon, result, 31);
        result = org.maplibre.geojson.a_2.c(accM, result, 31);
        result = org.maplibre.geojson.a_2.c(sogMps, result, 31);
        result = org.maplibre.geojson.a_2.c(cogDeg, result, 31);
        result = org.maplibre.geojson.a_2.d(outboxKb, result, 31);
        result = org.maplibre.geojson.a_2.e(result, 31, boat);
        result = org.maplibre.geojson.a_2.e(result, 31, code);
        result = org.maplibre.geojson.a_2.e(result, 31, name);
        result = android.support.v4.media.session.a_2.b(result, 31, inSessionOnline);
        result = android.support.v4.media.session.a_2.b(result, 31, startedOffline);
        return result + (tail == null ? 0 : Arrays.hashCode(tail));
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the byte values, or "null" for a null tail, rather than the
        // array's identity.
        String tailText = Arrays.toString(tail);
        StringBuilder builder = org.maplibre.geojson.a_2.t(seq, battPct, "Beacon(seq=", ", battPct=", ", uplinkScore=");
        builder.append(uplinkScore);
        builder.append(", lat=");
        builder.append(lat);
        ComposeUtil.appendDouble(builder, ", lon=", lon, ", accM=");
        builder.append(accM);
        ComposeUtil.appendDouble(builder, ", sogMps=", sogMps, ", cogDeg=");
        builder.append(cogDeg);
        builder.append(", outboxKb=");
        builder.append(outboxKb);
        ComposeUtil.appendStrings(builder, ", boat=", boat, ", code=", code);
        return builder.append(", name=").append(name).append(", inSessionOnline=").append(inSessionOnline)
                .append(", startedOffline=").append(startedOffline).append(", tail=").append(tailText).append(")")
                .toString();
    }
}
