// Stands for: kotlin.collections.ArrayDeque, with the fields its R8-inlined callers read: L = elementData (circular
// array), H = head, M = size (also as size), j(index) = positiveMod(index) (wraps an index into the array).
package collections;

import java.util.AbstractList;
import java.util.Collection;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

@SuppressWarnings("unchecked")
public class Deque<E> extends AbstractList<E> implements RandomAccess {
    public Object[] L;
    public int H, M, size;

    public Deque() { L = new Object[10]; }

    public Deque(int capacity) { L = new Object[Math.max(1, capacity)]; }

    public Deque(Collection<? extends E> items) { this(items.size() + 1); for (E e : items) addLast(e); }

    /** positiveMod(index) */
    public int j(int index) { return index >= L.length ? index - L.length : index < 0 ? index + L.length : index; }

    private void grow(int need) {
        if (need <= L.length) return;
        Object[] n = new Object[Math.max(need, L.length + (L.length >> 1) + 1)];
        for (int i = 0; i < M; i++) n[i] = L[j(H + i)];
        L = n;
        H = 0;
    }

    private void setSize(int s) { M = s; size = s; modCount++; }

    @Override public int size() { return M; }

    public int getSize() { return M; }

    @Override public boolean isEmpty() { return M == 0; }

    @Override public E get(int index) {
        if (index < 0 || index >= M) throw new IndexOutOfBoundsException("index: " + index + ", size: " + M);
        return (E) L[j(H + index)];
    }

    @Override public E set(int index, E e) {
        E old = get(index);
        L[j(H + index)] = e;
        return old;
    }

    public void addLast(E e) { grow(M + 1); L[j(H + M)] = e; setSize(M + 1); }

    public void addFirst(E e) { grow(M + 1); H = j(H - 1); L[H] = e; setSize(M + 1); }

    @Override public boolean add(E e) { addLast(e); return true; }

    @Override public void add(int index, E e) {
        if (index < 0 || index > M) throw new IndexOutOfBoundsException("index: " + index + ", size: " + M);
        addLast(e);
        for (int i = M - 1; i > index; i--) L[j(H + i)] = L[j(H + i - 1)];
        L[j(H + index)] = e;
    }

    @Override public E remove(int index) {
        E old = get(index);
        for (int i = index; i < M - 1; i++) L[j(H + i)] = L[j(H + i + 1)];
        L[j(H + M - 1)] = null;
        setSize(M - 1);
        return old;
    }

    public E removeFirst() {
        if (M == 0) throw new NoSuchElementException("ArrayDeque is empty.");
        E e = (E) L[H];
        L[H] = null;
        H = j(H + 1);
        setSize(M - 1);
        return e;
    }

    public E removeFirstOrNull() { return M == 0 ? null : removeFirst(); }

    public E removeLast() {
        if (M == 0) throw new NoSuchElementException("ArrayDeque is empty.");
        int i = j(H + M - 1);
        E e = (E) L[i];
        L[i] = null;
        setSize(M - 1);
        return e;
    }

    public E removeLastOrNull() { return M == 0 ? null : removeLast(); }

    public E first() { if (M == 0) throw new NoSuchElementException("ArrayDeque is empty."); return (E) L[H]; }

    public E firstOrNull() { return M == 0 ? null : (E) L[H]; }

    public E last() { if (M == 0) throw new NoSuchElementException("ArrayDeque is empty."); return (E) L[j(H + M - 1)]; }

    public E lastOrNull() { return M == 0 ? null : last(); }

    @Override public void clear() {
        java.util.Arrays.fill(L, null);
        H = 0;
        setSize(0);
    }

    public java.util.ListIterator<E> listIterator(Object index) { return listIterator(((Number) index).intValue()); }
}
