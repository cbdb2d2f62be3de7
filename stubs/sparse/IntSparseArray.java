// Stands for androidx.collection.SparseArrayCompat: keys/values/size kept as its parallel arrays.
package sparse;

public class IntSparseArray {
    public int[] keys = new int[10];
    public Object[] values = new Object[10];
    public int size;

    public IntSparseArray() {}

    public Object get(int key) {
        int i = java.util.Arrays.binarySearch(keys, 0, size, key);
        return i >= 0 ? values[i] : null;
    }

    public void put(int key, Object value) {
        int i = java.util.Arrays.binarySearch(keys, 0, size, key);
        if (i >= 0) { values[i] = value; return; }
        i = ~i;
        if (size == keys.length) {
            keys = java.util.Arrays.copyOf(keys, size * 2);
            values = java.util.Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, i, keys, i + 1, size - i);
        System.arraycopy(values, i, values, i + 1, size - i);
        keys[i] = key;
        values[i] = value;
        size++;
    }
}
