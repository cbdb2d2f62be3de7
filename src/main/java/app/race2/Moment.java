/*
 * Value type pairing an hb.h_2 span with a label and an optional RaceGoal, with equality, hashing
 * and a string form over those three fields.
 */
package app.race2;

public final class Moment {
    public final hb.h_2 span;
    public final String label;
    public final RaceGoal best;

    public Moment(hb.h_2 span, String label, RaceGoal goal) {
        // span and label are passed to cb.i_2.f with their names, but goal is not; a null goal is
        // handled in hashCode and printed as null by toString.
        cb.i_2.f("span", span);
        cb.i_2.f("label", label);
        this.span = span;
        this.label = label;
        this.best = goal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Moment)) {
            return false;
        }
        Moment moment = (Moment) other;
        if (!cb.i_2.b(this.span, moment.span)) {
            return false;
        }
        if (!cb.i_2.b(this.label, moment.label)) {
            return false;
        }
        // best is compared with ==, not through cb.i_2.b as the other two fields are.
        return this.best == moment.best;
    }

    @Override
    public final int hashCode() {
        int iCombineWithString = org.maplibre.geojson.a_2.e(this.span.hashCode() * 31, 31, this.label);
        RaceGoal goal = this.best;
        // A null best adds 0, so a Moment without a goal hashes to the span-and-label part alone.
        return iCombineWithString + (goal == null ? 0 : goal.hashCode());
    }

    @Override
    public final String toString() {
        hb.h_2 span = this.span;
        RaceGoal goal = this.best;
        StringBuilder sb = new StringBuilder("Moment(span=");
        sb.append(span);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", best=");
        sb.append(goal);
        sb.append(")");
        return sb.toString();
    }
}
