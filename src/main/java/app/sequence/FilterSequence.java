/*
 * Lazy filter over a source sequence: each iterator call builds a new FilteringIterator, which
 * reads these fields and keeps items whose predicate result equals wantMatch.
 */
package app.sequence;

import java.util.Iterator;

import bb.c_2;
import cb.j;

public final class FilterSequence implements Sequence {
    public final Sequence sequence;
    public final boolean wantMatch;
    public final j predicate;

    public FilterSequence(Sequence sequence, boolean wantMatch, c_2 predicate) {
        this.sequence = sequence;
        this.wantMatch = wantMatch;
        this.predicate = (j) predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }
}
