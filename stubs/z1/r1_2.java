// Stands for: androidx.compose.runtime.GroupIterator over a slot table.
package z1;

import java.util.Iterator;

public class r1_2 implements Iterator<Object> {
    private final Iterator<Object> it;

    public r1_2(p1_2 table, Object group) { this.it = table.groups.iterator(); }

    @Override public boolean hasNext() { return it.hasNext(); }

    @Override public Object next() { return it.next(); }
}
