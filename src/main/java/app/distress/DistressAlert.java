/*
 * Holds one distress alert as an immutable value: id, boat and name, kind, level and state, times,
 * position with accuracy, closedBy, upright time and heel, confirms, a track and a fromMesh flag.
 * Five fields are set a second time under other names; equals, hashCode and toString cover only
 * the nineteen constructor fields. copyClosed and its two aliases build a copy with state
 * "closed", and the mask constructor fills two values from bit flags.
 */
package app.distress;

import app.race2.ComposeUtil;
import cb.i_2;
import oa.v_2;

import java.util.List;
import java.util.Set;

public final class DistressAlert {
    public final String id;
    public final String boat;
    public final String name;
    public final String kind;
    public final String level;
    public final String state;
    public final long tMs;
    public final String why;
    public final Double lat;
    public final Double lon;
    public final long posMs;
    public final Double accM;
    public final String via;
    public final String closedBy;
    public final Long uprightMs;
    public final Integer heel;
    /**
     * hashCode calls confirms.hashCode() directly, so a null confirms throws there.
     */
    public final Set confirms;
    public final List track;
    public final boolean fromMesh;
    /** The same values under the names the SOS screens read: name, posMs, heel, tMs and fromMesh. */
    public final String boatName;
    public final long positionAtMs;
    public final Integer heelDeg;
    public final long sinceMs;
    public final boolean meshOnly;

    /**
     * Only track goes through i_2.f here; every other reference argument is stored as given, and
     * lat, lon, accM, uprightMs and heel may be null.
     */
    public DistressAlert(String id, String boat, String name, String kind, String level, String state, long tMs, String why, Double lat, Double lon, long posMs, Double accM, String via, String closedBy, Long uprightMs, Integer heel, Set confirms, List track, boolean fromMesh) {
        i_2.f("track", track);
        this.id = id;
        this.boat = boat;
        this.name = name;
        this.kind = kind;
        this.level = level;
        this.state = state;
        this.tMs = tMs;
        this.why = why;
        this.lat = lat;
        this.lon = lon;
        this.posMs = posMs;
        this.accM = accM;
        this.via = via;
        this.closedBy = closedBy;
        this.uprightMs = uprightMs;
        this.heel = heel;
        this.confirms = confirms;
        this.track = track;
        this.fromMesh = fromMesh;
        this.boatName = name;
        this.positionAtMs = posMs;
        this.heelDeg = heel;
        this.sinceMs = tMs;
        this.meshOnly = fromMesh;
    }

    /**
     * Default-argument form: bit 0x20000 of mask leaves the track empty, bit 0x40000 clears fromMesh.
     */
    public DistressAlert(String id, String boat, String name, String kind, String level, String state, long tMs, String why, Double lat, Double lon, long posMs, Double accM, String via, String closedBy, Long uprightMs, Integer heel, Set confirms, List track, int mask) {
        // The mask form takes no fromMesh argument: mask 0 keeps track and gives fromMesh true,
        // while 0x60000 gives v_2.H and false. Other bits are not read here.
        this(id, boat, name, kind, level, state, tMs, why, lat, lon, posMs, accM, via, closedBy, uprightMs, heel, confirms,
                (mask & 0x20000) != 0 ? v_2.H : track, (mask & 0x40000) == 0);
    }

    /**
     * Only state is consulted, compared with "open" through i_2.b.
     */
    public final boolean isOpen() {
        return i_2.b(this.state, "open");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DistressAlert)) {
            return false;
        }
        DistressAlert distressAlert = (DistressAlert) other;
        // Compares the nineteen constructor fields; the five mirror fields are skipped because
        // each always equals one of them.
        return i_2.b(this.id, distressAlert.id) && i_2.b(this.boat, distressAlert.boat) && i_2.b(this.name, distressAlert.name) && i_2.b(this.kind, distressAlert.kind) && i_2.b(this.level, distressAlert.level) && i_2.b(this.state, distressAlert.state) && this.tMs == distressAlert.tMs && i_2.b(this.why, distressAlert.why) && i_2.b(this.lat, distressAlert.lat) && i_2.b(this.lon, distressAlert.lon) && this.posMs == distressAlert.posMs && i_2.b(this.accM, distressAlert.accM) && i_2.b(this.via, distressAlert.via) && i_2.b(this.closedBy, distressAlert.closedBy) && i_2.b(this.uprightMs, distressAlert.uprightMs) && i_2.b(this.heel, distressAlert.heel) && i_2.b(this.confirms, distressAlert.confirms) && i_2.b(this.track, distressAlert.track) && this.fromMesh == distressAlert.fromMesh;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields as equals, in declaration order with multiplier 31, so equal
        // alerts hash alike; id.hashCode() is called directly, so a null id throws here.
        int result = org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(this.id.hashCode() * 31, 31, this.boat), 31, this.name), 31, this.kind), 31, this.level), 31, this.state);
        result = org.maplibre.geojson.a_2.e(android.support.v4.media.session.a_2.c(this.tMs, result, 31), 31, this.why);
        // From here lat, lon, accM, via, closedBy, uprightMs and heel each add 0 when null before
        // the running value is multiplied by 31.
        result = (result + (this.lat == null ? 0 : this.lat.hashCode())) * 31;
        result = (result + (this.lon == null ? 0 : this.lon.hashCode())) * 31;
        result = android.support.v4.media.session.a_2.c(this.posMs, result, 31);
        result = (result + (this.accM == null ? 0 : this.accM.hashCode())) * 31;
        result = (result + (this.via == null ? 0 : this.via.hashCode())) * 31;
        result = (result + (this.closedBy == null ? 0 : this.closedBy.hashCode())) * 31;
        result = (result + (this.uprightMs == null ? 0 : this.uprightMs.hashCode())) * 31;
        result = (result + (this.heel != null ? this.heel.hashCode() : 0)) * 31;
        result = ComposeUtil.hashWith((this.confirms.hashCode() + result) * 31, 31, this.track);
        // fromMesh is added last, with no further multiply.
        return Boolean.hashCode(this.fromMesh) + result;
    }

    @Override
    public final String toString() {
        // Prints the constructor fields in declaration order; the mirror fields are omitted.
        StringBuilder builder = org.maplibre.geojson.a_2.w("DistressAlert(id=", this.id, ", boat=", this.boat, ", name=");
        ComposeUtil.appendParts(builder, this.name, ", kind=", this.kind, ", level=");
        ComposeUtil.appendParts(builder, this.level, ", state=", this.state, ", tMs=");
        builder.append(this.tMs);
        builder.append(", why=");
        builder.append(this.why);
        builder.append(", lat=");
        builder.append(this.lat);
        builder.append(", lon=");
        builder.append(this.lon);
        android.support.v4.media.session.a_2.A(builder, ", posMs=", this.posMs, ", accM=");
        builder.append(this.accM);
        builder.append(", via=");
        builder.append(this.via);
        builder.append(", closedBy=");
        builder.append(this.closedBy);
        builder.append(", uprightMs=");
        builder.append(this.uprightMs);
        builder.append(", heel=");
        builder.append(this.heel);
        builder.append(", confirms=");
        builder.append(this.confirms);
        builder.append(", track=");
        builder.append(this.track);
        builder.append(", fromMesh=");
        builder.append(this.fromMesh);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Copy with the state set to "closed"; closedBy is replaced unless bit 0x2000 of mask is set.
     */
    public static DistressAlert copyClosed(DistressAlert alert, String closedBy, int mask) {
        // With mask 0x2000 the closedBy argument is ignored; with mask 0 it is stored, even when
        // null.
        String newClosedBy = (mask & 0x2000) != 0 ? alert.closedBy : closedBy;
        i_2.f("id", alert.id);
        i_2.f("boat", alert.boat);
        i_2.f("name", alert.name);
        i_2.f("kind", alert.kind);
        i_2.f("level", alert.level);
        i_2.f("why", alert.why);
        i_2.f("confirms", alert.confirms);
        i_2.f("track", alert.track);
        // Every other field, fromMesh included, comes from alert; the main constructor sets the
        // mirror fields again from these copies.
        return new DistressAlert(alert.id, alert.boat, alert.name, alert.kind, alert.level, "closed", alert.tMs, alert.why, alert.lat, alert.lon, alert.posMs, alert.accM, alert.via, newClosedBy, alert.uprightMs, alert.heel, alert.confirms, alert.track, alert.fromMesh);
    }

    /** copyClosed under the names the close handlers use (copy and the default-argument form). */
    public static DistressAlert copy(DistressAlert alert, String closedBy, int mask) {
        return copyClosed(alert, closedBy, mask);
    }

    /**
     * Delegates unchanged; the mask bits mean the same as in copyClosed.
     */
    public static DistressAlert copyClosed$default(DistressAlert alert, String closedBy, int mask) {
        return copyClosed(alert, closedBy, mask);
    }
}
