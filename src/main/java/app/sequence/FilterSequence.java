package app.sequence;

import java.util.Iterator;

import bb.Function1;
import cb.Lambda;

/**
 * Lazy filter: wantMatch true keeps items the predicate accepts, and false keeps those it rejects.
 */
public final class FilterSequence implements Sequence {
    public final Sequence sequence;
    public final boolean wantMatch;
    public final Lambda predicate;

    public FilterSequence(Sequence sequence, boolean wantMatch, Function1 predicate) {
        this.sequence = sequence;
        this.wantMatch = wantMatch;
        this.predicate = (Lambda) predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }
}
