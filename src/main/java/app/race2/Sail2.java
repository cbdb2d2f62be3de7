/*
 * Immutable sail built from a list of session parts; it gives the earliest start, the latest end
 * and the names of its parts.
 */
package app.race2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * A sail made of session parts.
 */
public final class Sail2 {
    public final List<SessionPart> parts;

    public Sail2(List<SessionPart> parts) {
        cb.i_2.f("parts", parts);
        this.parts = parts;
    }

    /** getMinTime under the name the comparators call. */
    public final long minTime() {
        return getMinTime();
    }

    /**
     * Smallest fromMs over all parts. An empty list throws NoSuchElementException. Example: parts
     * starting at 500 and 200 give 200.
     */
    public final long getMinTime() {
        Iterator it = this.parts.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        long r = ((SessionPart) it.next()).fromMs;
        while (it.hasNext()) {
            long t = ((SessionPart) it.next()).fromMs;
            if (r > t) {
                r = t;
            }
        }
        return r;
    }

    /**
     * Collects each part's rec in list order, duplicates included; an empty sail gives an empty
     * list.
     */
    public final ArrayList getNames() {
        ArrayList names = new ArrayList<>(oa.m_2.b0(this.parts, 10));
        for (SessionPart part : this.parts) {
            names.add(part.rec);
        }
        return names;
    }

    /**
     * Largest toMs over all parts, with the same exception on an empty list, so minTime and
     * getMaxTime both need at least one part.
     */
    public final long getMaxTime() {
        Iterator it = this.parts.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        long r = ((SessionPart) it.next()).toMs;
        while (it.hasNext()) {
            long t = ((SessionPart) it.next()).toMs;
            if (r < t) {
                r = t;
            }
        }
        return r;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sail2)) {
            return false;
        }
        Sail2 other = (Sail2) obj;
        // Equality and hash depend only on the parts list, so sails with equal parts in the same
        // order are equal.
        if (!cb.i_2.b(this.parts, other.parts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.parts.hashCode();
    }

    @Override
    public final String toString() {
        return "Sail(parts=" + this.parts + ")";
    }
}
