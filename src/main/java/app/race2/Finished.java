/*
 * Finish event of a MeshEvent, carrying the GhostRun, an optional aheadMs and a newBest flag, with
 * equality, hashing and a string form over all three.
 */
package app.race2;

public final class Finished extends MeshEvent {
    public final GhostRun run;
    public final Long aheadMs;
    public final boolean newBest;

    public Finished(GhostRun run, Long aheadMs, boolean newBest) {
        this.run = run;
        this.aheadMs = aheadMs;
        this.newBest = newBest;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Finished)) return false;
        Finished fin = (Finished) other;
        if (!cb.i_2.b(this.run, fin.run)) return false;
        if (!cb.i_2.b(this.aheadMs, fin.aheadMs)) return false;
        return this.newBest == fin.newBest;
    }

    @Override
    public final int hashCode() {
        // run is dereferenced here, so it must be non-null, while aheadMs may be null.
        int hash = this.run.hashCode() * 31;
        Long ms = this.aheadMs;
        // A null aheadMs adds 0: with run hash h, aheadMs null and newBest false, the result is
        // h*31*31 + 1237, which is Boolean.hashCode(false).
        return Boolean.hashCode(this.newBest) + (hash + (ms == null ? 0 : ms.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Finished(run=");
        sb.append(this.run);
        sb.append(", aheadMs=");
        sb.append(this.aheadMs);
        sb.append(", newBest=");
        return android.support.v4.media.session.a_2.p(sb, this.newBest, ")");
    }
}
