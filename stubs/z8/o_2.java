// Stands for com.google.firebase.components.Qualified: a(Class) = unqualified.
package z8;

public final class o_2 {
    public final Class<?> type;
    public final Class<?> qualifier;

    o_2(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static o_2 a(Class<?> type) { return new o_2(Unqualified.class, type); }

    @Override public boolean equals(Object o) { return o instanceof o_2 && ((o_2) o).type == type && ((o_2) o).qualifier == qualifier; }

    @Override public int hashCode() { return type.hashCode() * 31 + qualifier.hashCode(); }

    @Override public String toString() { return qualifier == Unqualified.class ? type.getName() : "@" + qualifier.getName() + " " + type.getName(); }

    private @interface Unqualified {}
}
