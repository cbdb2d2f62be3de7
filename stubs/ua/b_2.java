// Stands for kotlin.enums.EnumEntriesList (the constants of one enum, in declaration order).
package ua;

@SuppressWarnings("rawtypes")
public final class b_2 extends oa.d_2 implements a_2, java.io.Serializable {
    public final Object[] H;

    public b_2(Object[] entries) { this.H = entries; }

    @Override
    public int a() { return H.length; }

    @Override
    public Object get(int index) { return H[index]; }

    @Override
    public boolean contains(Object o) {
        return o instanceof Enum && ((Enum<?>) o).ordinal() < H.length && H[((Enum<?>) o).ordinal()] == o;
    }

    @Override
    public int indexOf(Object o) { return contains(o) ? ((Enum<?>) o).ordinal() : -1; }

    @Override
    public int lastIndexOf(Object o) { return indexOf(o); }
}
