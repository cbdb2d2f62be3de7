/*
 * Immutable value recording a merge in six fields: a flag, the Target it went into, a millisecond
 * timestamp, the strings how and by, and whether it can be moved back. equals, hashCode and
 * toString all read the same six fields in declaration order.
 */
package app.race2;

public final class MergedInto {
    public final boolean merged;
    public final Target into;
    public final Long mergedAtMs;
    public final String how;
    public final String by;
    public final boolean canMoveBack;

    public MergedInto(boolean merged, Target into, Long mergedAtMs, String how, String by, boolean canMoveBack) {
        this.merged = merged;
        this.into = into;
        this.mergedAtMs = mergedAtMs;
        this.how = how;
        this.by = by;
        this.canMoveBack = canMoveBack;
    }

    /**
     * Two instances are equal only when each of the six fields matches. The four reference fields,
     * any of which may be null, are compared through cb.i_2.b.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MergedInto)) {
            return false;
        }
        MergedInto mergedInto = (MergedInto) obj;
        if (this.merged != mergedInto.merged || !cb.i_2.b(this.into, mergedInto.into) || !cb.i_2.b(this.mergedAtMs, mergedInto.mergedAtMs) || !cb.i_2.b(this.how, mergedInto.how) || !cb.i_2.b(this.by, mergedInto.by) || this.canMoveBack != mergedInto.canMoveBack) {
            return false;
        }
        return true;
    }

    /**
     * Each step multiplies by 31, and a null reference field adds 0. canMoveBack is added last
     * with no further multiply, and Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.merged) * 31;
        result = (result + (this.into == null ? 0 : this.into.hashCode())) * 31;
        result = (result + (this.mergedAtMs == null ? 0 : this.mergedAtMs.hashCode())) * 31;
        result = (result + (this.how == null ? 0 : this.how.hashCode())) * 31;
        result = (result + (this.by != null ? this.by.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.canMoveBack) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MergedInto(merged=");
        sb.append(this.merged);
        sb.append(", into=");
        sb.append(this.into);
        sb.append(", mergedAtMs=");
        sb.append(this.mergedAtMs);
        sb.append(", how=");
        sb.append(this.how);
        sb.append(", by=");
        sb.append(this.by);
        sb.append(", canMoveBack=");
        sb.append(this.canMoveBack);
        sb.append(")");
        return sb.toString();
    }
}
