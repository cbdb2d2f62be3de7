// Stands for kotlin.collections.EmptyList (H = INSTANCE).
package oa;

public final class v_2 extends java.util.AbstractList implements java.util.RandomAccess, java.io.Serializable {
    public static final v_2 H = new v_2();
    public static final v_2 INSTANCE = H;

    private v_2() {}

    @Override
    public Object get(int index) { throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.'); }

    @Override
    public int size() { return 0; }

    @Override
    public String toString() { return "[]"; }
}
