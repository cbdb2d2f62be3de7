// Stands for kotlin.sequences.FilteringSequence$iterator$1.
package jb;

import java.util.Iterator;
import java.util.NoSuchElementException;

@SuppressWarnings("rawtypes")
public final class e_2 implements Iterator<Object> {
    public final f_2 H;
    private final Iterator it;
    private int state = -1;
    private Object next;

    public e_2(f_2 sequence) {
        this.H = sequence;
        this.it = sequence.H.iterator();
    }

    private void calc() {
        while (it.hasNext()) {
            Object x = it.next();
            if (Boolean.TRUE.equals(H.M.invoke(x)) == H.L) {
                next = x;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    @Override
    public boolean hasNext() {
        if (state == -1) calc();
        return state == 1;
    }

    @Override
    public Object next() {
        if (state == -1) calc();
        if (state == 0) throw new NoSuchElementException();
        Object result = next;
        next = null;
        state = -1;
        return result;
    }
}
