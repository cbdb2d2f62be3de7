/*
 * Immutable value of a speed, a span and a fix list, with equality, hashing and text form over all
 * three fields.
 */
package app.race2;

import hb.h_2;

import java.util.List;

/** A speed in knots over a span, with the fixes it came from. */
public final class Hit {
    public final double speedKn;
    public final h_2 span;
    public final List fixes;

    public Hit(double d, h_2 timeSpan, List list) {
        this.speedKn = d;
        this.span = timeSpan;
        this.fixes = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Hit)) {
            return false;
        }
        Hit hit = (Hit) obj;
        // Double.compare makes NaN equal to NaN and tells 0.0 from -0.0, unlike ==.
        return Double.compare(this.speedKn, hit.speedKn) == 0 && cb.i_2.b(this.span, hit.span) && cb.i_2.b(this.fixes, hit.fixes);
    }

    public final int hashCode() {
        // Calls hashCode on span and fixes directly, so a null in either throws
        // NullPointerException here.
        return this.fixes.hashCode() + ((this.span.hashCode() + (Double.hashCode(this.speedKn) * 31)) * 31);
    }

    public final String toString() {
        return "Hit(kn=" + this.speedKn + ", span=" + this.span + ", fixes=" + this.fixes + ")";
    }
}
