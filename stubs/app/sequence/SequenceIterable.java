// Stands for kotlin.sequences.ConstrainedOnceSequence as asSequence(Iterator) builds it: the wrapped
// sequence, which may be iterated once.
package app.sequence;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SequenceIterable implements Sequence, Iterable<Object> {
    private final AtomicReference<Sequence> H;

    public SequenceIterable(Sequence sequence) { this.H = new AtomicReference<>(sequence); }

    @Override
    public Iterator<Object> iterator() {
        Sequence s = H.getAndSet(null);
        if (s == null) throw new IllegalStateException("This sequence can be consumed only once.");
        return s.iterator();
    }
}
