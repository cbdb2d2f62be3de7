/*
 * Sequence over an inner sequence with a count that the constructor requires to be non-negative.
 */
package app.sequence;

import java.util.Iterator;

import app.holder.KindedIterator;
import cb.i_2;

public final class LimitedSequence implements Sequence, SequenceIterable2 {
    public final Sequence sequence;
    public final int count;

    public LimitedSequence(Sequence sequence, int count) {
        i_2.f("sequence", sequence);
        this.sequence = sequence;
        this.count = count;
        if (count < 0) {
            String message = ("count must be non-negative, but was " + count + '.');
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public Sequence drop(int n) {
        // Counts add, so repeated drops collapse into one wrapper: count 3 then drop(2) gives
        // count 5 over the same inner sequence; if the sum overflows to negative, this wrapper is
        // wrapped instead.
        int newCount = count + n;
        return (newCount < 0) ? new LimitedSequence(this, n) : new LimitedSequence(sequence, newCount);
    }

    @Override
    public Iterator iterator() {
        return new KindedIterator(this);
    }
}
