// Stands for: androidx.compose.runtime.collection.MutableVector: an array-backed list. H (also content, items) is
// the backing array and M (also size) the count; every change keeps these names in step.
package b2;

import java.util.Arrays;
import java.util.Objects;

@SuppressWarnings("unchecked")
public class h_2<T> {
    public Object[] H, content, items;
    public int M, size;

    public h_2(T[] content) { setArray(content); }

    public h_2() { this((T[]) new Object[16]); }

    private void setArray(Object[] a) { H = content = items = a; }

    private void setSize(int n) { M = size = n; }

    private void ensure(int n) { if (H.length < n) setArray(Arrays.copyOf(H, Math.max(n, H.length * 2 + 1))); }

    /** add(element) */
    public boolean b(T element) { ensure(M + 1); H[M] = element; setSize(M + 1); return true; }

    public boolean add(T element) { return b(element); }

    public void add(int index, T element) { ensure(M + 1); System.arraycopy(H, index, H, index + 1, M - index); H[index] = element; setSize(M + 1); }

    /** isNotEmpty */
    public boolean k() { return M != 0; }

    /** isEmpty */
    public boolean j() { return M == 0; }

    public boolean isEmpty() { return M == 0; }

    public boolean isNotEmpty() { return M != 0; }

    /** removeAt(index) */
    @org.jetbrains.annotations.NotNull
    public T m(int index) {
        T old = (T) H[index];
        System.arraycopy(H, index + 1, H, index, M - index - 1);
        setSize(M - 1);
        H[M] = null;
        return old;
    }

    public T removeAt(int index) { return m(index); }

    public boolean remove(T element) {
        int i = indexOf(element);
        if (i < 0) return false;
        m(i);
        return true;
    }

    /** contains */
    public boolean g(T element) { return indexOf(element) >= 0; }

    public boolean contains(T element) { return g(element); }

    public int indexOf(T element) { for (int i = 0; i < M; i++) if (Objects.equals(H[i], element)) return i; return -1; }

    public T get(int index) { if (index >= M) throw new IndexOutOfBoundsException(index + " of " + M); return (T) H[index]; }

    public T set(int index, T element) { T old = (T) H[index]; H[index] = element; return old; }

    public void clear() { Arrays.fill(H, 0, M, null); setSize(0); }

    public int getSize() { return M; }

    public java.util.List<T> asList() { return (java.util.List<T>) Arrays.asList(Arrays.copyOf(H, M)); }
}
