/*
 * Lazily walks the parent's source and keeps only items whose predicate result equals
 * parent.wantMatch; hasNext and next share a one-item lookahead in nextItem, guarded by state.
 */
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import bb.c_2;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class FilteringIterator implements Iterator, KMappedMarker {
    public final FilterSequence parent;
    public final Iterator sourceIterator;
    public Object nextItem;
    public int state; // -1 unknown, 0 done, 1 ready

    public FilteringIterator(FilterSequence parent) {
        this.parent = parent;
        this.sourceIterator = parent.sequence.iterator();
        state = -1;
    }

    /**
     * Pulls source items until one passes, parks it and sets state 1, else sets state 0; with
     * source [a, null, b], IS_NULL and wantMatch false, successive fetches park a, then b, then
     * end.
     */
    public void calcNext() {
        Iterator sourceIterator;
        while ((sourceIterator = this.sourceIterator).hasNext()) {
            Object item = sourceIterator.next();
            c_2 predicate = (c_2) parent.predicate;
            if (((Boolean) predicate.invoke(item)).booleanValue() == parent.wantMatch) {
                nextItem = item;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    @Override
    public boolean hasNext() {
        if (state == -1) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (state == -1) {
            calcNext();
        }
        if (state == 0) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        // Resetting state to -1 makes the following hasNext or next fetch a fresh item.
        nextItem = null;
        state = -1;
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
