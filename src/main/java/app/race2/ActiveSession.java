/*
 * Holds one race session's id, name, join code and boat count as an immutable value, with
 * field-by-field equality, a hash built from all four fields and a readable string.
 */
package app.race2;

public final class ActiveSession {
    public final String sessionId;
    public final String sessionName;

    public final String joinCode;
    public final int boatCount;

    /**
     * The argument order differs from the field order: boatCount comes first here, then id, name
     * and join code.
     */
    public ActiveSession(int boatCount, String sessionId, String sessionName, String joinCode) {
        this.sessionId = sessionId;
        this.sessionName = sessionName;
        this.joinCode = joinCode;
        this.boatCount = boatCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveSession)) {
            return false;
        }
        ActiveSession activeSession = (ActiveSession) other;
        if (!cb.i_2.b(this.sessionId, activeSession.sessionId)) {
            return false;
        }
        if (!cb.i_2.b(this.sessionName, activeSession.sessionName)) {
            return false;
        }
        if (!cb.i_2.b(this.joinCode, activeSession.joinCode)) {
            return false;
        }
        // boatCount is compared last, only after all three strings have matched through cb.i_2.b.
        return this.boatCount == activeSession.boatCount;
    }

    @Override
    public final int hashCode() {
        // sessionId.hashCode() is called directly, so hashing needs a non-null sessionId; the name
        // and join code are folded in after it through a_2.e with 31, and boatCount's hash is
        // added last.
        return Integer.hashCode(this.boatCount) + org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(this.sessionId.hashCode() * 31, 31, this.sessionName), 31, this.joinCode);
    }

    @Override
    public final String toString() {
        return org.maplibre.geojson.a_2.w("ActiveSession(id=", this.sessionId, ", name=", this.sessionName, ", code=").append(this.joinCode)
                .append(", boats=").append(this.boatCount).append(")").toString();
    }
}
