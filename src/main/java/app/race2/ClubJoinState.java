/*
 * Immutable snapshot of three strings (pending, approved and declined), compared field by field;
 * toString labels it Snapshot.
 */
package app.race2;

import java.util.Objects;

public final class ClubJoinState {
    public final String pending;
    public final String approved;
    public final String declined;
    public ClubJoinState(String pending, String approved, String declined) { this.pending = pending; this.approved = approved; this.declined = declined; }
    @Override public String toString() { return "Snapshot(pending=" + pending + ", approved=" + approved + ", declined=" + declined + ")"; }
    /**
     * Folds the three fields in declaration order with multiplier 31. Null pending or declined
     * hash as 0, but approved is dereferenced directly, so it must be non-null when hashing.
     */
    @Override public int hashCode() { int h = 0; h = h*31 + (pending == null ? 0 : pending.hashCode()); h = h*31 + approved.hashCode(); h = h*31 + (declined == null ? 0 : declined.hashCode()); return h; }
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof ClubJoinState other)) return false; if (!Objects.equals(this.pending, other.pending)) return false; if (!Objects.equals(this.approved, other.approved)) return false; if (!Objects.equals(this.declined, other.declined)) return false; return true; }
}
