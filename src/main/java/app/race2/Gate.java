/*
 * Mesh event recording that a gate was passed: its index, the passing time, the split in
 * milliseconds and an optional lead over a reference, with value equality.
 */
package app.race2;

import cb.i_2;

public final class Gate extends MeshEvent {
    /**
     * Nullable: null means no ahead value is available, and equals and hashCode both accept it.
     */
    public final Long aheadMs;
    public final int index;
    public final long splitMs;
    public final long timeMs;

    public Gate(int index, long timeMs, long splitMs, Long aheadMs) {
        this.index = index;
        this.timeMs = timeMs;
        this.splitMs = splitMs;
        this.aheadMs = aheadMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Gate)) {
            return false;
        }
        Gate gate = (Gate) obj;
        if (this.index != gate.index) {
            return false;
        }
        if (this.timeMs != gate.timeMs) {
            return false;
        }
        if (this.splitMs != gate.splitMs) {
            return false;
        }
        if (!i_2.areEqual(this.aheadMs, gate.aheadMs)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.index);
        int iMixLong = android.support.v4.media.session.a_2.c(this.timeMs, iHashCode * 31, 31);
        int iMixLong2 = android.support.v4.media.session.a_2.c(this.splitMs, iMixLong, 31);
        Long aheadMs = this.aheadMs;
        // A null aheadMs adds 0, so a Gate with no ahead value hashes from index, timeMs and
        // splitMs alone.
        return iMixLong2 + (aheadMs == null ? 0 : aheadMs.hashCode());
    }

    public final String toString() {
        // timeMs is printed under the short label t, for example Gate(index=2, t=65000,
        // splitMs=31000, aheadMs=null).
        StringBuilder sb = new StringBuilder("Gate(index=");
        sb.append(this.index);
        sb.append(", t=");
        sb.append(this.timeMs);
        android.support.v4.media.session.a_2.A(sb, ", splitMs=", this.splitMs, ", aheadMs=");
        sb.append(this.aheadMs);
        sb.append(")");
        return sb.toString();
    }
}
