// Stands for kotlin.collections.ArraysKt___ArraysKt$asIterable$$inlined$Iterable$1 (a double array as
// an Iterable of boxed values).
package oa;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class l_2 implements Iterable<Object> {
    public final double[] H;

    public l_2(double[] array) { this.H = array; }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            int i;

            @Override
            public boolean hasNext() { return i < H.length; }

            @Override
            public Object next() {
                if (i >= H.length) throw new NoSuchElementException();
                return H[i++];
            }
        };
    }
}
