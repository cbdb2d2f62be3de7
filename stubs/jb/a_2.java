// Stands for kotlin.sequences.ConstrainedOnceSequence (a sequence that may be iterated once).
package jb;

import java.util.Iterator;

@SuppressWarnings("rawtypes")
public final class a_2 implements app.sequence.Sequence {
    private final java.util.concurrent.atomic.AtomicReference<app.sequence.Sequence> H;

    public a_2(app.sequence.Sequence sequence) { this.H = new java.util.concurrent.atomic.AtomicReference<>(sequence); }

    @Override
    public Iterator iterator() {
        app.sequence.Sequence s = H.getAndSet(null);
        if (s == null) throw new IllegalStateException("This sequence can be consumed only once.");
        return s.iterator();
    }
}
