/*
 * Immutable record of a run ending: a reason text, a whole-number minute value and a millisecond
 * timestamp, with value equality.
 */
package app.race2;

import cb.i_2;

public final class EndRun {
    public final String reason;
    public final int min;
    public final long atMs;

    public EndRun(int min, long atMs, String reason) {
        this.reason = reason;
        this.min = min;
        this.atMs = atMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EndRun)) {
            return false;
        }
        EndRun that = (EndRun) other;
        // reason goes through a null-tolerant equality helper here, but hashCode calls
        // reason.hashCode() directly, so reason must be non-null before an EndRun is hashed or put
        // in a hash set.
        if (!i_2.areEqual(this.reason, that.reason)) {
            return false;
        }
        if (this.min != that.min) {
            return false;
        }
        return this.atMs == that.atMs;
    }

    @Override
    public int hashCode() {
        // Combines reason, min and atMs in that order with a factor of 31 per step, covering the
        // same fields equals checks.
        return Long.hashCode(this.atMs) + ((Integer.hashCode(this.min) + (this.reason.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("EndRun(reason=");
        builder.append(this.reason);
        builder.append(", min=");
        builder.append(this.min);
        builder.append(", atMs=");
        builder.append(this.atMs);
        builder.append(")");
        return builder.toString();
    }
}
