// Stands for kotlin.collections.AbstractList (a read-only list; a() = size, R8's name for getSize;
// the int constructor is R8's shared one).
package oa;

public abstract class d_2<E> extends java.util.AbstractList<E> {
    protected d_2() {}

    protected d_2(int kind) {}

    public abstract int a();

    @Override
    public final int size() { return a(); }
}
