/*
 * Immutable pair of a value map and a set of dimmed keys, compared and hashed by content.
 */
package app.join2;

import java.util.Map;
import java.util.Set;

import cb.i_2;

public final class HudFrame {
    public final Map vals;
    public final Set dimmed;
    /** vals under the name the voice readout reads it. */
    public final Map values;

    public HudFrame(Map map, Set set) {
        i_2.checkNotNullParameter("vals", map);
        i_2.checkNotNullParameter("dimmed", set);
        this.vals = map;
        // values is the same map object as vals, not a copy, so equals and hashCode need not look
        // at it.
        this.values = map;
        this.dimmed = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HudFrame)) {
            return false;
        }
        HudFrame hudFrame = (HudFrame) obj;
        if (!i_2.areEqual(this.vals, hudFrame.vals) || !i_2.areEqual(this.dimmed, hudFrame.dimmed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 × vals hash + dimmed hash, e.g. hashes 2 and 5 give 67.
        return this.dimmed.hashCode() + (this.vals.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HudFrame(vals=" + this.vals + ", dimmed=" + this.dimmed + ")";
    }
}
