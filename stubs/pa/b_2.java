// Stands for kotlin.collections.builders.ListBuilder (a mutable list that buildList hands out).
package pa;

public final class b_2 extends FieldBuilder {
    /** Its list iterators are g3.q_2 (ListBuilder.Itr), as callers cast them. */
    @Override
    public java.util.ListIterator<Object> listIterator(int index) { return new g3.q_2(super.listIterator(index)); }

    @Override
    public java.util.ListIterator<Object> listIterator() { return listIterator(0); }
}
