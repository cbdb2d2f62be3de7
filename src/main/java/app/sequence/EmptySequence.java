/*
 * Shared empty sequence: drop returns the same EMPTY instance for any n, and iterator always hands
 * out EmptyIterator.INSTANCE.
 */
package app.sequence;

import java.util.Iterator;

import oa.EmptyIterator;

public final class EmptySequence implements Sequence, SequenceIterable2 {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public Sequence drop(int n) {
        return EMPTY;
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }


}
