/*
 * Immutable horn signal whose constructor resolves a defaults bit mask before storing fields: bit
 * 16 blanks by, 8 sets tMs to fireAtMs, 32 clears target, 64 clears test, 128 clears cue, 256
 * zeroes srvMs, and 512 makes ephemeral false. kind, urgent, startMs and endMs repeat pattern,
 * test, fireAtMs and tMs, so equality and hashing use only the first ten fields.
 */
package app.horn;

import cb.i_2;
import app.race2.StartSignal;

/**
 * A horn signal: what to sound and when, who sent it, an optional target and start cue.
 * `defaults` is a bit mask of arguments to replace with their default values.
 */
public final class HornSignal {
    public final String id;
    public final HornPattern pattern;
    public final long fireAtMs;
    public final long tMs;
    public final String by;
    public final String target;
    public final boolean test;
    public final StartSignal cue;
    public final long srvMs;
    public final boolean ephemeral;
    /** The horn frame's names: kind = pattern, urgent = test, startMs = fireAtMs, endMs = tMs. */
    public final HornPattern kind;
    public final boolean urgent;
    public final long startMs;
    public final long endMs;

    public HornSignal(String id, HornPattern pattern, long fireAtMs, long tMs, String by, String target, boolean test, StartSignal cue, long srvMs, int defaults) {
        // This runs before the null check on by, so a null by is accepted when bit 16 is set.
        if ((defaults & 16) != 0) {
            by = "";
        }
        i_2.checkNotNullParameter("id", id);
        i_2.checkNotNullParameter("pattern", pattern);
        i_2.checkNotNullParameter("by", by);
        // Example: defaults 40 (8 + 32) gives tMs = fireAtMs and a null target, and leaves the
        // other arguments as passed.
        long sentMs = (defaults & 8) != 0 ? fireAtMs : tMs;
        if ((defaults & 32) != 0) {
            target = null;
        }
        // With bit 64 set, the test argument is ignored; urgent later mirrors the resolved value.
        boolean isTest = (defaults & 64) != 0 ? false : test;
        if ((defaults & 128) != 0) {
            cue = null;
        }
        long serverMs = (defaults & 256) != 0 ? 0L : srvMs;
        // There is no ephemeral argument: ephemeral is true unless bit 512 is set.
        boolean isEphemeral = (defaults & 512) == 0;
        this.id = id;
        this.pattern = pattern;
        this.fireAtMs = fireAtMs;
        // tMs and endMs both take the resolved value, not the raw tMs argument.
        this.tMs = sentMs;
        this.by = by;
        this.target = target;
        this.test = isTest;
        this.cue = cue;
        this.srvMs = serverMs;
        this.ephemeral = isEphemeral;
        this.kind = pattern;
        this.urgent = isTest;
        this.startMs = fireAtMs;
        this.endMs = sentMs;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HornSignal)) {
            return false;
        }
        HornSignal signal = (HornSignal) other;
        if (!i_2.areEqual(this.id, signal.id)) {
            return false;
        }
        if (this.pattern != signal.pattern) {
            return false;
        }
        if (this.fireAtMs != signal.fireAtMs) {
            return false;
        }
        if (this.tMs != signal.tMs) {
            return false;
        }
        if (!i_2.areEqual(this.by, signal.by)) {
            return false;
        }
        if (!i_2.areEqual(this.target, signal.target)) {
            return false;
        }
        if (this.test != signal.test) {
            return false;
        }
        // pattern above and cue here are compared by reference rather than through equals.
        if (this.cue != signal.cue) {
            return false;
        }
        if (this.srvMs != signal.srvMs) {
            return false;
        }
        return this.ephemeral == signal.ephemeral;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash folds fields with factor 31 in the same order as equals; a null target or cue
        // contributes 0.
        int result = ((this.id.hashCode() * 31) + this.pattern.hashCode()) * 31;
        result = (((result + Long.hashCode(this.fireAtMs)) * 31) + Long.hashCode(this.tMs)) * 31 + this.by.hashCode();
        String target = this.target;
        result = (((result + (target == null ? 0 : target.hashCode())) * 31) + Boolean.hashCode(this.test)) * 31;
        StartSignal cue = this.cue;
        result = (result + (cue != null ? cue.hashCode() : 0)) * 31;
        return ((result + Long.hashCode(this.srvMs)) * 31) + Boolean.hashCode(this.ephemeral);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "HornSignal(id=" + this.id + ", pattern=" + this.pattern + ", fireAtMs=" + this.fireAtMs + ", tMs=" + this.tMs + ", by=" + this.by + ", target=" + this.target + ", test=" + this.test + ", cue=" + this.cue + ", srvMs=" + this.srvMs + ", ephemeral=" + this.ephemeral + ")";
    }
}
