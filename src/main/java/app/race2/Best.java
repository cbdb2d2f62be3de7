/*
 * Immutable value pairing a speed in knots with a span, with field-by-field equality, a matching
 * hash and a readable toString.
 */
package app.race2;

import cb.i_2;
import hb.h_2;

public final class Best {
    public final double knots;
    public final h_2 span;

    public Best(double knots, h_2 span) {
        this.knots = knots;
        this.span = span;
    }

    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Best)) return false;
        final Best that = (Best) other;
        // Double.compare is used instead of ==, so two NaN speeds count as equal and 0.0 stays
        // apart from -0.0, which matches Double.hashCode below.
        if (Double.compare(this.knots, that.knots) != 0) return false;
        return i_2.areEqual(this.span, that.span);
    }

    public int hashCode() {
        int result = Double.hashCode(this.knots);
        return result * 31 + this.span.hashCode();
    }

    public String toString() {
        return "Best(kn=" + this.knots + ", span=" + this.span + ")";
    }
}
