// Stands for: androidx.compose.runtime.CompositionLocalMap (PersistentCompositionLocalMap): the locals provided
// at a place in the composition; immutable, plus(..) gives a new map.
package z1;

import java.util.HashMap;

public class b1_2 implements androidx.compose.runtime.CompositionLocalMap {
    public static final b1_2 EMPTY = new b1_2(new HashMap<>());
    private final HashMap<Object, Object> values;

    private b1_2(HashMap<Object, Object> values) { this.values = values; }

    public boolean containsKey(Object local) { return values.containsKey(local); }

    @Override public Object get(Object local) {
        if (values.containsKey(local)) return values.get(local);
        return local instanceof d1_2 ? ((d1_2) local).defaultValue() : null;
    }

    public b1_2 plus(e1_2[] provided) {
        HashMap<Object, Object> m = new HashMap<>(values);
        for (e1_2 p : provided) if (p != null) m.put(p.local, p.value);
        return new b1_2(m);
    }

    public b1_2 plus(d1_2 local, Object value) { return plus(new e1_2[] {new e1_2(local, value)}); }

    public int size() { return values.size(); }
}
