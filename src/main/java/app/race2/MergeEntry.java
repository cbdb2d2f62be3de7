/*
 * Immutable record of one merge: id, name, join code, boat count, an optional merge time, the
 * strings how and by, and whether it may be unmerged. Equality, hashing and the string form all
 * use every field.
 */
package app.race2;

import kotlin.jvm.internal.Intrinsics;

public final class MergeEntry {
    public final String id;
    public final String name;
    public final String joinCode;
    public final int boats;
    /**
     * mergedAtMs and by are the only fields hashCode treats as possibly null, mapping null to 0.
     */
    public final Long mergedAtMs;
    public final String how;
    public final String by;
    public final boolean canUnmerge;

    public MergeEntry(String id, String name, String joinCode, int boats, Long mergedAtMs,
            String how, String by, boolean canUnmerge) {
        this.id = id;
        this.name = name;
        this.joinCode = joinCode;
        this.boats = boats;
        this.mergedAtMs = mergedAtMs;
        this.how = how;
        this.by = by;
        this.canUnmerge = canUnmerge;
    }

    /**
     * Checks fields in declaration order and stops at the first mismatch; strings and the Long go
     * through null-tolerant areEqual, while boats and canUnmerge are compared with ==.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MergeEntry)) return false;
        MergeEntry that = (MergeEntry) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.joinCode, that.joinCode)) return false;
        if (this.boats != that.boats) return false;
        if (!Intrinsics.areEqual(this.mergedAtMs, that.mergedAtMs)) return false;
        if (!Intrinsics.areEqual(this.how, that.how)) return false;
        if (!Intrinsics.areEqual(this.by, that.by)) return false;
        if (this.canUnmerge != that.canUnmerge) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.joinCode.hashCode();
        result = 31 * result + this.boats;
        result = 31 * result + (this.mergedAtMs == null ? 0 : this.mergedAtMs.hashCode());
        result = 31 * result + this.how.hashCode();
        result = 31 * result + (this.by == null ? 0 : this.by.hashCode());
        result = 31 * result + Boolean.hashCode(this.canUnmerge);
        return result;
    }

    @Override
    public String toString() {
        return "MergeEntry(id=" + this.id + ", name=" + this.name + ", joinCode=" + this.joinCode
                + ", boats=" + this.boats + ", mergedAtMs=" + this.mergedAtMs + ", how=" + this.how
                + ", by=" + this.by + ", canUnmerge=" + this.canUnmerge + ")";
    }
}
