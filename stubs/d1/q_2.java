// Stand-in for androidx.collection.MutableScatterMap, laid out as the library lays it out (callers read the table):
// a = metadata (control bytes), b = keys, c = values, size = the entry count. d(key) = findInsertIndex (the index of
// the key, or the inverse of the slot reserved for it), e = get, g = remove, h = removeValueAt.
package d1;

public class q_2<K, V> {
    public long[] a = t_2.a;
    public Object[] b = new Object[0], c = new Object[0];
    public int capacity, size;
    private int growthLimit;

    public q_2() { this(6); }

    public q_2(int initialCapacity) { init(initialCapacity > 0 ? Math.max(7, t_2.normalizeCapacity(initialCapacity)) : 0); }

    private void init(int cap) {
        capacity = cap;
        a = t_2.newMetadata(cap);
        b = new Object[cap];
        c = new Object[cap];
        growthLimit = t_2.loadedCapacity(cap) - size;
    }

    public int d(Object key) {
        int found = t_2.find(a, capacity, b, key);
        if (found >= 0) return found;
        int h = t_2.hash(key);
        int index = t_2.firstAvailable(a, capacity, h >>> 7);
        if (growthLimit == 0 && t_2.read(a, index) != t_2.DELETED) {
            resize(capacity > t_2.GROUP && (long) size * 32 <= (long) capacity * 25 ? capacity : capacity == 0 ? 7 : capacity * 2 + 1);
            index = t_2.firstAvailable(a, capacity, h >>> 7);
        }
        size++;
        if (t_2.read(a, index) == t_2.EMPTY) growthLimit--;
        t_2.write(a, capacity, index, h & 0x7F);
        return ~index;
    }

    private void resize(int newCapacity) {
        long[] om = a; Object[] ok = b, ov = c; int oc = capacity;
        init(newCapacity);
        for (int i = 0; i < oc; i++) {
            if (t_2.read(om, i) < 0x80) {
                int h = t_2.hash(ok[i]);
                int index = t_2.firstAvailable(a, capacity, h >>> 7);
                t_2.write(a, capacity, index, h & 0x7F);
                b[index] = ok[i];
                c[index] = ov[i];
            }
        }
        growthLimit = t_2.loadedCapacity(capacity) - size;
    }

    @SuppressWarnings("unchecked")
    public V e(Object key) {
        int i = t_2.find(a, capacity, b, key);
        return i >= 0 ? (V) c[i] : null;
    }

    @SuppressWarnings("unchecked")
    public V g(Object key) {
        int i = t_2.find(a, capacity, b, key);
        return i >= 0 ? h(i) : null;
    }

    @SuppressWarnings("unchecked")
    public V h(int index) {
        size--;
        t_2.write(a, capacity, index, t_2.DELETED);
        b[index] = null;
        V old = (V) c[index];
        c[index] = null;
        return old;
    }

    public void put(K key, V value) {
        int i = d(key);
        if (i < 0) i = ~i;
        b[i] = key;
        c[i] = value;
    }

    public V get(Object key) { return e(key); }

    public V remove(Object key) { return g(key); }

    public boolean isEmpty() { return size == 0; }
}
