package tools;

import java.util.Comparator;

/** A comparator handed to a sort: it orders as the wrapped comparator does. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComparatorAdapters implements Comparator<Object> {
    public final int kind;
    public final Comparator comparator;

    public ComparatorAdapters(int kind, Comparator comparator) {
        this.kind = kind;
        this.comparator = comparator;
    }

    @Override
    public int compare(Object a, Object b) {
        return this.comparator.compare(a, b);
    }
}
