/*
 * Holds one session's four strings as an immutable value. The constructor passes each argument
 * with its name to cb.i_2.f before storing it. equals compares all four fields through cb.i_2.b,
 * and hashCode and toString are built from the same fields.
 */
package app.race2;

/**
 * Session state: the active session's id and name, its code, and the boat id of
 * this device.
 */
public final class SessionState {
    public final String sessionId;
    public final String sessionName;
    public final String code;
    public final String boatId;

    public SessionState(String str, String str2, String str3, String str4) {
        cb.i_2.f("sessionId", str);
        cb.i_2.f("sessionName", str2);
        cb.i_2.f("code", str3);
        cb.i_2.f("boatId", str4);
        this.sessionId = str;
        this.sessionName = str2;
        this.code = str3;
        this.boatId = str4;
    }

    /**
     * sessionId() and getSessionId() return the same field, as do sessionName() and
     * getSessionName(). The code field is read only through sessionCode().
     */
    public final String sessionId() {
        return this.sessionId;
    }

    public final String sessionName() {
        return this.sessionName;
    }

    public final String sessionCode() {
        return this.code;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final String getSessionName() {
        return sessionName;
    }

    public final String getBoatId() {
        return boatId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionState)) {
            return false;
        }
        SessionState sessionState = (SessionState) obj;
        if (!cb.i_2.b(this.sessionId, sessionState.sessionId)) {
            return false;
        }
        if (!cb.i_2.b(this.sessionName, sessionState.sessionName)) {
            return false;
        }
        if (!cb.i_2.b(this.code, sessionState.code)) {
            return false;
        }
        return cb.i_2.b(this.boatId, sessionState.boatId);
    }

    @Override
    public final int hashCode() {
        // Built from the same four fields that equals compares, so a field added to one method
        // must be added to the other.
        return this.boatId.hashCode() + org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(this.sessionId.hashCode() * 31, 31, this.sessionName), 31, this.code);
    }

    @Override
    public final String toString() {
        StringBuilder w = org.maplibre.geojson.a_2.w("State(sessionId=", this.sessionId, ", sessionName=", this.sessionName, ", code=");
        w.append(this.code);
        w.append(", boatId=");
        w.append(this.boatId);
        w.append(")");
        return w.toString();
    }
}
