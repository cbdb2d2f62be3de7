/*
 * Immutable pairing of a session id and boat id with a Race. sid repeats sessionId, and equality
 * and hashing use the three constructor arguments.
 */
package app.race2;

import java.util.Objects;

public final class Snapshot {
    public final String sessionId;
    public final String boatId;
    /** sessionId under the name the race relay reads. */
    public final String sid;
    public final Race race;

    public Snapshot(String sessionId, String boatId, Race race) {
        this.sessionId = sessionId;
        this.boatId = boatId;
        this.race = race;
        // sid is a copy of sessionId taken here, so it needs no separate comparison in equals.
        this.sid = sessionId;
    }

    public final Race getRace() {
        return race;
    }

    public final String getSessionId() {
        return sessionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Snapshot)) return false;
        Snapshot other = (Snapshot) o;
        if (!Objects.equals(sessionId, other.sessionId)) return false;
        if (!Objects.equals(boatId, other.boatId)) return false;
        return Objects.equals(race, other.race);
    }

    @Override
    public final int hashCode() {
        // Computes (sessionId*31 + boatId)*31 + race, using the same three fields that equals
        // compares.
        int result = (boatId.hashCode() + sessionId.hashCode() * 31) * 31;
        return race.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Snapshot(sessionId=" + sessionId + ", boatId=" + boatId + ", race=" + race + ")";
    }
}
