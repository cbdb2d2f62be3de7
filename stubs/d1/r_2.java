// Stand-in for androidx.collection.MutableScatterSet, laid out as the library lays it out (callers probe the table):
// a = metadata (control bytes), b = elements, c = capacity (the probe mask). a(e) = add, h(index) = removeElementAt,
// g() = isEmpty.
package d1;

public class r_2<E> {
    public long[] a = t_2.a;
    public Object[] b = new Object[0];
    public int c, size;
    private int growthLimit;

    public r_2() { this(6); }

    public r_2(int initialCapacity) { init(initialCapacity > 0 ? Math.max(7, t_2.normalizeCapacity(initialCapacity)) : 0); }

    private void init(int cap) {
        c = cap;
        a = t_2.newMetadata(cap);
        b = new Object[cap];
        growthLimit = t_2.loadedCapacity(cap) - size;
    }

    /** add(element): true when it was not there */
    public boolean a(Object element) {
        if (t_2.find(a, c, b, element) >= 0) return false;
        int h = t_2.hash(element);
        int index = t_2.firstAvailable(a, c, h >>> 7);
        if (growthLimit == 0 && t_2.read(a, index) != t_2.DELETED) {
            resize(c > t_2.GROUP && (long) size * 32 <= (long) c * 25 ? c : c == 0 ? 7 : c * 2 + 1);
            index = t_2.firstAvailable(a, c, h >>> 7);
        }
        size++;
        if (t_2.read(a, index) == t_2.EMPTY) growthLimit--;
        t_2.write(a, c, index, h & 0x7F);
        b[index] = element;
        return true;
    }

    private void resize(int newCapacity) {
        long[] om = a; Object[] oe = b; int oc = c;
        init(newCapacity);
        for (int i = 0; i < oc; i++) {
            if (t_2.read(om, i) < 0x80) {
                int h = t_2.hash(oe[i]);
                int index = t_2.firstAvailable(a, c, h >>> 7);
                t_2.write(a, c, index, h & 0x7F);
                b[index] = oe[i];
            }
        }
        growthLimit = t_2.loadedCapacity(c) - size;
    }

    /** removeElementAt(index) */
    public void h(int index) {
        size--;
        t_2.write(a, c, index, t_2.DELETED);
        b[index] = null;
    }

    /** isEmpty */
    public boolean g() { return size == 0; }

    public boolean contains(Object element) { return t_2.find(a, c, b, element) >= 0; }

    public boolean remove(Object element) {
        int i = t_2.find(a, c, b, element);
        if (i < 0) return false;
        h(i);
        return true;
    }
}
