// Stands for: kotlin.collections.SetsKt (plus / minus an element) and CollectionsKt (union).
package app.collections;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetUtils {
    private SetUtils() {}

    public static <T> Set<T> plus(Set<? extends T> set, T element) {
        LinkedHashSet<T> out = new LinkedHashSet<>(set);
        out.add(element);
        return out;
    }

    public static <T> Set<T> minus(Set<? extends T> set, T element) {
        LinkedHashSet<T> out = new LinkedHashSet<>(set);
        out.remove(element);
        return out;
    }

    public static <T> Set<T> union(Iterable<? extends T> a, Iterable<? extends T> b) {
        LinkedHashSet<T> out = new LinkedHashSet<>();
        for (T t : a) out.add(t);
        for (T t : b) out.add(t);
        return out;
    }
}
