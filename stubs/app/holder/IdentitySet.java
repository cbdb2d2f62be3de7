// Stands for: androidx.compose.runtime.collection.IdentityArraySet: a set compared by identity, its elements in
// values[0 until size] (KindedIterator reads size and values).
package app.holder;

@SuppressWarnings("unchecked")
public final class IdentitySet {
    public Object[] values = new Object[16];
    public int size;

    public int getSize() { return size; }

    public Object[] getValues() { return values; }

    /** adds the element unless the same instance is already there */
    public boolean add(Object element) {
        for (int i = 0; i < size; i++) if (values[i] == element) return false;
        if (size == values.length) values = java.util.Arrays.copyOf(values, size * 2);
        values[size++] = element;
        return true;
    }
}
