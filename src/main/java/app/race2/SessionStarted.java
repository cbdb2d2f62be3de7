/*
 * Holds a session started on this device: its id, name, token, boat, device and start time in
 * milliseconds. The constructor checks every string except token, and equals and hashCode cover
 * all six fields.
 */
package app.race2;

import cb.i_2;

/** A started session on this device with its token, boat, device and start time in ms. */
public final class SessionStarted {

    public final String sessionId;

    public final String name;

    public final String token;

    public final String boat;

    public final String device;

    public final long atMs;

    public SessionStarted(String sessionId, String name, String token, String boat, String device, long atMs) {
        // token is not passed to these checks.
        i_2.f("sessionId", sessionId);
        i_2.f("name", name);
        i_2.f("boat", boat);
        i_2.f("device", device);
        this.sessionId = sessionId;
        this.name = name;
        this.token = token;
        this.boat = boat;
        this.device = device;
        this.atMs = atMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionStarted)) {
            return false;
        } else {
            SessionStarted that = (SessionStarted) other;
            if (!i_2.b(this.sessionId, that.sessionId)) {
                return false;
            } else if (!i_2.b(this.name, that.name)) {
                return false;
            } else if (!i_2.b(this.token, that.token)) {
                return false;
            } else if (!i_2.b(this.boat, that.boat)) {
                return false;
            } else if (!i_2.b(this.device, that.device)) {
                return false;
            } else {
                // The start time must match exactly to the millisecond.
                return this.atMs == that.atMs;
            }
        }
    }

    @Override
    public int hashCode() {
        // sessionId.hashCode() is called directly, so sessionId must be non-null here.
        int result = org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(this.sessionId.hashCode()
                * 31, 31, this.name), 31, this.token), 31, this.boat), 31, this.device);
        // atMs is added last without a further multiplier.
        return Long.hashCode(this.atMs) + result;
    }

    @Override
    public String toString() {
        // The output includes the token value, and the prefix is "Started(".
        return "Started(sessionId=" + this.sessionId + ", name=" + this.name + ", token=" + this.token + ", boat=" + this.boat + ", device=" + this.device + ", atMs=" + this.atMs + ")";
    }
}
