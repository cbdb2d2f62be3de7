/*
 * Value holder tying a session id and a recording id to an optional Headline. It compares and
 * hashes all three fields and prints them in toString.
 */
package app.race2;

/** A debrief for a session and recording, with its head. */
public final class Debrief {
    public final String sessionId;
    public final String recordingId;
    public final Headline head;

    public Debrief(String sessionId, String recordingId, Headline head) {
        cb.i_2.f("sessionId", sessionId);
        cb.i_2.f("recordingId", recordingId);
        this.sessionId = sessionId;
        this.recordingId = recordingId;
        this.head = head;
    }

    /**
     * Fields are compared in declaration order: session id, then recording id, then head. The
     * first mismatch returns false without checking the rest.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Debrief)) {
            return false;
        }
        Debrief other = (Debrief) obj;
        if (!cb.i_2.b(this.sessionId, other.sessionId)) {
            return false;
        }
        if (!cb.i_2.b(this.recordingId, other.recordingId)) {
            return false;
        }
        if (!cb.i_2.b(this.head, other.head)) {
            return false;
        }
        return true;
    }

    /**
     * The code calls sessionId.hashCode() directly, so sessionId must be non-null before a Debrief
     * is hashed or stored in a hash-based collection.
     */
    public final int hashCode() {
        // head is hashed directly, with a null head hashing as 0; the two ids are folded in
        // with multiplier 31.
        return (this.head == null ? 0 : this.head.hashCode())
                + org.maplibre.geojson.a_2.e(this.sessionId.hashCode() * 31, 31, this.recordingId);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Debrief(sessionId=");
        sb.append(this.sessionId);
        sb.append(", recordingId=");
        sb.append(this.recordingId);
        sb.append(", head=");
        sb.append(this.head);
        sb.append(")");
        return sb.toString();
    }
}
