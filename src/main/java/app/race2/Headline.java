/*
 * Immutable value holding a top speed in knots, a turn count and an optional best loss in knots,
 * with equality, hash and string form over all three fields.
 */
package app.race2;

import kotlin.jvm.internal.Intrinsics;

public final class Headline {
    public final double topKn;
    public final int turns;
    public final Double bestLossKn;

    public Headline(double v, int t, Double loss) {
        topKn = v;
        turns = t;
        bestLossKn = loss;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Headline)) return false;
        Headline o = (Headline) other;
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==, so equal
        // objects always hash alike.
        if (Double.compare(topKn, o.topKn) != 0) return false;
        if (turns != o.turns) return false;
        // areEqual accepts null on either side, so two values that both lack a loss compare equal.
        if (!Intrinsics.areEqual(bestLossKn, o.bestLossKn)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int h = Double.hashCode(topKn);
        int r = h * 31 + turns;
        r = r * 31 + (bestLossKn == null ? 0 : bestLossKn.hashCode());
        return r;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Headline(");
        sb.append("topKn=").append(topKn).append(", ");
        sb.append("turns=").append(turns).append(", ");
        sb.append("bestLossKn=").append(bestLossKn).append(")");
        return sb.toString();
    }
}
