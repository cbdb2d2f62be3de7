/*
 * Value object for a join request: a session id, a server URL and a stop action. Equality and the
 * hash cover all three fields, and toString labels the object Ask.
 */
package app.race2;

import app.join2.StopGroupAction;

public final class JoinRequest2 {
    public final StopGroupAction stopMine;

    public final String serverUrl;

    public final String sessionId;

    public JoinRequest2(String sessionId, String serverUrl, StopGroupAction stopMine) {
        // sessionId and serverUrl are passed to a named check; stopMine is not.
        cb.i_2.f("sessionId", sessionId);
        cb.i_2.f("serverUrl", serverUrl);
        this.sessionId = sessionId;
        this.serverUrl = serverUrl;
        this.stopMine = stopMine;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof JoinRequest2) {
                JoinRequest2 joinRequest2 = (JoinRequest2) other;
                // stopMine is dereferenced directly, so a null stopMine throws
                // NullPointerException here.
                if (!cb.i_2.b(this.sessionId, joinRequest2.sessionId) || !cb.i_2.b(this.serverUrl, joinRequest2.serverUrl) || !this.stopMine.equals(joinRequest2.stopMine)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same as equals: a null stopMine throws from hashCode.
        return this.stopMine.hashCode() + org.maplibre.geojson.a_2.e(this.sessionId.hashCode() * 31, 31, this.serverUrl);
    }

    @Override
    public String toString() {
        return "Ask(sessionId=" + this.sessionId + ", serverUrl=" + this.serverUrl + ", stopMine=" + this.stopMine + ")";
    }
}
