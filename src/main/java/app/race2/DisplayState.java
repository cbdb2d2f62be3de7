/*
 * Immutable snapshot of a race display: the state kind, optional times to the gun, into the race
 * and of a new start, and an over-the-line flag. kind, raceMs and newStartMs are also exposed
 * under second names. Equality and hashing use only the five constructor values, so the alias
 * fields can never make two equal objects differ.
 */
package app.race2;

public final class DisplayState {
    public final boolean ocs;
    public final RaceState kind;
    public final Long newStartMs;
    public final Long msToGun;
    public final Long raceMs;
    /** kind, raceMs and newStartMs under the names the recall rules read them. */
    public final RaceState state;
    public final Long elapsedMs;
    public final Long startAtMs;

    public DisplayState(final RaceState kind, final Long msToGun, final Long raceMs, final Long newStartMs, final boolean ocs) {
        // kind must be non-null; the three times may be null, and hashCode counts a null time as
        // 0.
        cb.i_2.checkNotNullParameter("kind", kind);
        this.kind = kind;
        this.msToGun = msToGun;
        this.raceMs = raceMs;
        this.newStartMs = newStartMs;
        this.ocs = ocs;
        this.state = kind;
        this.elapsedMs = raceMs;
        this.startAtMs = newStartMs;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof DisplayState)) return false;
        final DisplayState that = (DisplayState) other;
        if (this.kind != that.kind) return false;
        if (!cb.i_2.areEqual(this.msToGun, that.msToGun)) return false;
        if (!cb.i_2.areEqual(this.raceMs, that.raceMs)) return false;
        if (!cb.i_2.areEqual(this.newStartMs, that.newStartMs)) return false;
        return this.ocs == that.ocs;
    }

    @Override
    public int hashCode() {
        int result = this.kind.hashCode();
        result = result * 31 + (this.msToGun == null ? 0 : this.msToGun.hashCode());
        result = result * 31 + (this.raceMs == null ? 0 : this.raceMs.hashCode());
        result = result * 31 + (this.newStartMs == null ? 0 : this.newStartMs.hashCode());
        result = result * 31 + Boolean.hashCode(this.ocs);
        return result;
    }

    @Override
    public String toString() {
        return android.support.v4.media.session.a_2.p(new StringBuilder("Display(kind=").append(this.kind).append(", msToGun=").append(this.msToGun).append(", raceMs=").append(this.raceMs).append(", newStartMs=").append(this.newStartMs).append(", ocs="), this.ocs, ")");
    }

    /**
     * Each set bit of mask discards one argument: 2 nulls msToGun, 4 nulls raceMs, 8 nulls
     * newStartMs and 0x10 forces ocs false, while kind is always kept. For example, mask 6 keeps
     * only kind, newStartMs and ocs.
     */
    public DisplayState(final RaceState kind, final Long msToGun, final Long raceMs, final Long newStartMs, final boolean ocs, final int mask) {
        this(kind, (mask & 2) != 0 ? null : msToGun, (mask & 4) != 0 ? null : raceMs, (mask & 8) != 0 ? null : newStartMs, (mask & 0x10) != 0 ? false : ocs);
    }
}
