// Stands for androidx.room.util.TableInfo (its Index: name, unique, columns, orders).
package androidx.room.util;

import java.util.List;

public final class TableInfo {
    public static final class Index {
        public final String name;
        public final boolean unique;
        public final List<String> columns;
        public final List<String> orders;

        public Index(String name, boolean unique, List<String> columns, List<String> orders) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
            this.orders = orders;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Index)) return false;
            Index i = (Index) o;
            return unique == i.unique && columns.equals(i.columns) && orders.equals(i.orders) && name.equals(i.name);
        }

        @Override
        public int hashCode() { return (name.hashCode() * 31 + (unique ? 1 : 0)) * 31 + columns.hashCode(); }

        @Override
        public String toString() { return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "}"; }
    }
}
