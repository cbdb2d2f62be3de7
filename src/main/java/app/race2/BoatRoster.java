/*
 * Immutable record of one boat's roster entry: ids and names, state strings, a paused flag, a
 * phone-state timestamp and several JSON payloads. Two entries are equal only when all thirteen
 * fields match, and hashCode folds the same thirteen fields. toString prints every field under the
 * label "RosterBoat".
 */
package app.race2;

import org.json.JSONObject;

public final class BoatRoster {
    public final String boatId;
    public final JSONObject camCmd;
    public final JSONObject camVid;
    public final String displayName;
    public final JSONObject film;
    public final JSONObject horn;
    public final String mode;
    public final boolean paused;
    public final String phoneState;
    /**
     * Boxed, so a roster entry can have no phone-state time at all; it counts as 0 in hashCode
     * when null.
     */
    public final Long phoneStateAtMs;
    public final String role;
    public final String state;
    public final JSONObject vid;

    /**
     * The parameter order (boatId, state, paused, camCmd, ...) differs from the field declaration
     * order, so positional callers must follow this list, not the fields.
     */
    public BoatRoster(String boatId, String state, boolean paused, JSONObject camCmd, String displayName, String phoneState, String role, JSONObject horn, Long phoneStateAtMs, String mode, JSONObject camVid, JSONObject film, JSONObject vid) {
        this.boatId = boatId;
        this.state = state;
        this.paused = paused;
        this.camCmd = camCmd;
        this.displayName = displayName;
        this.phoneState = phoneState;
        this.role = role;
        this.horn = horn;
        this.phoneStateAtMs = phoneStateAtMs;
        this.mode = mode;
        this.camVid = camVid;
        this.film = film;
        this.vid = vid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoatRoster)) {
            return false;
        }
        BoatRoster that = (BoatRoster) other;
        if (!cb.i_2.b(this.boatId, that.boatId)) {
            return false;
        }
        if (!cb.i_2.b(this.state, that.state)) {
            return false;
        }
        if (this.paused != that.paused) {
            return false;
        }
        if (!cb.i_2.b(this.camCmd, that.camCmd)) {
            return false;
        }
        if (!cb.i_2.b(this.displayName, that.displayName)) {
            return false;
        }
        if (!cb.i_2.b(this.phoneState, that.phoneState)) {
            return false;
        }
        if (!cb.i_2.b(this.role, that.role)) {
            return false;
        }
        if (!cb.i_2.b(this.horn, that.horn)) {
            return false;
        }
        if (!cb.i_2.b(this.phoneStateAtMs, that.phoneStateAtMs)) {
            return false;
        }
        if (!cb.i_2.b(this.mode, that.mode)) {
            return false;
        }
        if (!cb.i_2.b(this.camVid, that.camVid)) {
            return false;
        }
        if (!cb.i_2.b(this.film, that.film)) {
            return false;
        }
        return cb.i_2.b(this.vid, that.vid);
    }

    @Override
    public final int hashCode() {
        // result3 folds boatId, state and paused; boatId.hashCode() is called directly with no
        // null branch, unlike the nullable fields after it.
        int result3 = android.support.v4.media.session.a_2.b(org.maplibre.geojson.a_2.e(this.boatId.hashCode() * 31, 31, this.state), 31, this.paused);
        int result4 = 0;
        // Each later field adds its hash, or 0 when null, and the sum is multiplied by 31 before
        // the next field; vid is added last with no multiply. With camCmd through vid all null,
        // the result is result3 * 31^9, wrapping on int overflow.
        int result5 = (result3 + (this.camCmd == null ? 0 : this.camCmd.hashCode())) * 31;
        int result6 = (result5 + (this.displayName == null ? 0 : this.displayName.hashCode())) * 31;
        int result7 = (result6 + (this.phoneState == null ? 0 : this.phoneState.hashCode())) * 31;
        int result8 = (result7 + (this.role == null ? 0 : this.role.hashCode())) * 31;
        int result9 = (result8 + (this.horn == null ? 0 : this.horn.hashCode())) * 31;
        int result10 = (result9 + (this.phoneStateAtMs == null ? 0 : this.phoneStateAtMs.hashCode())) * 31;
        int result11 = (result10 + (this.mode == null ? 0 : this.mode.hashCode())) * 31;
        int result12 = (result11 + (this.camVid == null ? 0 : this.camVid.hashCode())) * 31;
        int result13 = (result12 + (this.film == null ? 0 : this.film.hashCode())) * 31;
        if (this.vid != null) {
            result4 = this.vid.hashCode();
        }
        return result13 + result4;
    }

    @Override
    public final String toString() {
        // The text is built in constructor order and begins with "RosterBoat(boatId=", so logs
        // show that label rather than the class name.
        StringBuilder append = org.maplibre.geojson.a_2.w("RosterBoat(boatId=", this.boatId, ", state=", this.state, ", paused=");
        append.append(this.paused);
        append.append(", camCmd=");
        append.append(this.camCmd);
        append.append(", displayName=");
        android.support.v4.media.session.StringHelpers.appendStringFields(append, this.displayName, ", phoneState=", this.phoneState, ", role=");
        return append.append(this.role).append(", horn=").append(this.horn).append(", phoneStateAtMs=").append(this.phoneStateAtMs).append(", mode=")
                .append(this.mode).append(", camVid=").append(this.camVid).append(", film=").append(this.film).append(", vid=").append(this.vid)
                .append(")").toString();
    }
}
