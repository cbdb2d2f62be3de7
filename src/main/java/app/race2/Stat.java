/*
 * Immutable value holding a stat's label, value text, optional hint, optional span and goal, with
 * value-based equality, hashing and text form; the span is also exposed, cast, as the moment
 * field.
 */
package app.race2;

import cb.i_2;
import hb.SpanInfo;

public final class Stat {
    public final Res label;
    public final TextProvider value;
    public final TextProvider hint;
    public final SpanInfo span;
    public final RaceGoal best;

    /**
     * Bit 4 of the mask drops the hint and bit 8 drops the span, and best is always null here; for
     * example, mask 12 keeps only the label and the value.
     */
    public Stat(Res res, TextProvider textProvider, Res res2, SpanInfo spanInfo, int i) {
        this(res, textProvider, (i & 4) != 0 ? null : res2, (i & 8) != 0 ? null : spanInfo, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Stat)) {
                return false;
            }
            Stat stat = (Stat) obj;
            // Best is compared by reference, and the other fields with areEqual.
            if (!i_2.areEqual(this.label, stat.label) || !i_2.areEqual(this.value, stat.value) || !i_2.areEqual(this.hint, stat.hint) || !i_2.areEqual(this.span, stat.span) || this.best != stat.best) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Label and value are hashed without null checks, so both must be non-null; the nullable
        // fields count as 0.
        int iHashCode = (this.value.hashCode() + (this.label.hashCode() * 31)) * 31;
        TextProvider textProvider = this.hint;
        int iHashCode2 = (iHashCode + (textProvider == null ? 0 : textProvider.hashCode())) * 31;
        SpanInfo spanInfo = this.span;
        int iHashCode3 = (iHashCode2 + (spanInfo == null ? 0 : spanInfo.hashCode())) * 31;
        RaceGoal goal = this.best;
        return iHashCode3 + (goal != null ? goal.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Stat(label=" + this.label + ", value=" + this.value + ", hint=" + this.hint + ", span=" + this.span + ", best=" + this.best + ")";
    }

    public Stat(Res res, TextProvider textProvider, TextProvider textProvider2, SpanInfo spanInfo, RaceGoal goal) {
        this.label = res;
        this.value = textProvider;
        this.hint = textProvider2;
        this.span = spanInfo;
        this.best = goal;
        this.moment = (hb.h_2) spanInfo;
    }

    /** The span as the time range of the sail it points at (the debrief's seekable moment), or null. */
    public final hb.h_2 moment;
}
