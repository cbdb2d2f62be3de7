/*
 * Value holder for a picked session, a created flag and an optional distance. It compares and
 * hashes all three fields.
 */
package app.race2;

/** A picked session, whether it was created, and its optional distance. */
public final class SailPickEntry {
    public final Session session;
    public final boolean created;
    public final Double distanceKm;

    public SailPickEntry(Session session, boolean created, Double distanceKm) {
        this.session = session;
        this.created = created;
        this.distanceKm = distanceKm;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SailPickEntry)) {
            return false;
        }
        SailPickEntry other = (SailPickEntry) obj;
        // The session goes through cb.i_2.b, created through != and distanceKm through cb.i_2.b.
        // The first mismatch returns false.
        if (!cb.i_2.b(this.session, other.session)) {
            return false;
        }
        if (this.created != other.created) {
            return false;
        }
        return cb.i_2.b(this.distanceKm, other.distanceKm);
    }

    public final int hashCode() {
        // session.hashCode() is called directly, so session must be non-null to hash an entry even
        // though equals accepts null.
        int hashCode = this.session.hashCode() * 31;
        Double d = this.distanceKm;
        // The created flag is folded into the session's hash by
        // android.support.v4.media.session.a_2.b with 31. The distance hash, or 0 when null, is
        // added last.
        return android.support.v4.media.session.a_2.b(hashCode, 31, this.created) + (d == null ? 0 : d.hashCode());
    }

    public final String toString() {
        return "SailPick(session=" + this.session + ", created=" + this.created + ", distanceKm=" + this.distanceKm + ")";
    }
}
