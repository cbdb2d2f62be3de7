// Stands for kotlin.collections.SetsKt (d0 = minus(element), e0 = minus(elements), f0 = plus(elements),
// g0 = plus(element), setOf).
package oa;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class d0_2 {
    private d0_2() {}

    public static Set d0(Set set, Object element) {
        LinkedHashSet out = new LinkedHashSet();
        boolean removed = false;
        for (Object x : set) {
            if (!removed && Objects.equals(x, element)) { removed = true; continue; }
            out.add(x);
        }
        return out;
    }

    public static Set e0(Set set, Iterable elements) {
        LinkedHashSet out = new LinkedHashSet(set);
        for (Object x : elements) out.remove(x);
        return out;
    }

    public static LinkedHashSet f0(Set set, Iterable elements) {
        LinkedHashSet out = new LinkedHashSet(set);
        for (Object x : elements) out.add(x);
        return out;
    }

    public static Set g0(Set set, Object element) {
        LinkedHashSet out = new LinkedHashSet(set);
        out.add(element);
        return out;
    }

    public static Set setOf(Object... items) { return items.length == 0 ? x.H : new LinkedHashSet(Arrays.asList(items)); }

    public static Set plus(Set set, Object element) { return g0(set, element); }
}
