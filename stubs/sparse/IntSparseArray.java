// Stands for androidx.collection.SparseArrayCompat: keys/values/size kept as its parallel arrays; keys are found with
// the library's own ContainerHelpers (cache.ArrayUtils, in the first commit).
package sparse;

public class IntSparseArray {
    public int[] keys = new int[10];
    public Object[] values = new Object[10];
    public int size;

    public IntSparseArray() {}

    public Object get(int key) {
        int i = cache.ArrayUtils.binarySearchInts(size, key, keys);
        return i >= 0 ? values[i] : null;
    }

    public void put(int key, Object value) {
        int i = cache.ArrayUtils.binarySearchInts(size, key, keys);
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
