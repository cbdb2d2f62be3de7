// Stands for kotlin.sequences.GeneratorSequence$iterator$1.
package f2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class c_2 implements Iterator<Object> {
    public final jb.g_2 H;
    private Object next;
    private int state = -2;

    public c_2(Object sequence) { this.H = (jb.g_2) sequence; }

    private void calc() {
        next = state == -2 ? H.H.invoke() : H.L.invoke(next);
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
