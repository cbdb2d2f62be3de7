// Stands for kotlin.sequences.GeneratorSequence$iterator$1, over a jb.g_2 or over the first commit's
// app.sequence.TransformingSequence in its generator form (kind 0: transformer = the seed function,
// source = getNextValue).
package f2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class c_2 implements Iterator<Object> {
    /** The generator sequence, when it is a jb.g_2 (else null). */
    public final jb.g_2 H;
    private final kotlin.jvm.functions.Function0 first;
    private final kotlin.jvm.functions.Function1 following;
    private Object next;
    private int state = -2;

    @SuppressWarnings("unchecked")
    public c_2(Object sequence) {
        if (sequence instanceof app.sequence.TransformingSequence) {
            app.sequence.TransformingSequence generator = (app.sequence.TransformingSequence) sequence;
            this.H = null;
            this.first = (kotlin.jvm.functions.Function0) generator.transformer;
            this.following = (kotlin.jvm.functions.Function1) generator.source;
        } else {
            this.H = (jb.g_2) sequence;
            this.first = H.H;
            this.following = H.L;
        }
    }

    private void calc() {
        next = state == -2 ? first.invoke() : following.invoke(next);
        state = next == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (state < 0) calc();
        return state == 1;
    }

    @Override
    public Object next() {
        if (state < 0) calc();
        if (state == 0) throw new NoSuchElementException();
        Object result = next;
        state = -1;
        return result;
    }
}
