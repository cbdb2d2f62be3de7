// Stands for kotlin.collections.EmptySet (H = INSTANCE).
package oa;

public final class x extends java.util.AbstractSet implements java.io.Serializable {
    public static final x H = new x();
    public static final x INSTANCE = H;

    private x() {}

    @Override
    public java.util.Iterator iterator() { return java.util.Collections.emptyIterator(); }

    @Override
    public int size() { return 0; }

    @Override
    public String toString() { return "[]"; }
}
