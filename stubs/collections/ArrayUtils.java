// Stands for: kotlin.collections.ArraysKt and CollectionsKt (R8-merged, readable name): listOf(array), toList,
// toSet, filterNotNull, lastIndex(list), throwCountOverflow.
package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ArrayUtils {
    private ArrayUtils() {}

    /** listOf(vararg elements) */
    public static <T> List<T> listOf(T[] elements) { return elements.length == 0 ? Collections.emptyList() : Arrays.asList(elements); }

    /** Array.toList() */
    public static <T> List<T> toList(T[] elements) {
        return elements.length == 0 ? Collections.emptyList() : elements.length == 1 ? Collections.singletonList(elements[0]) : new ArrayList<>(Arrays.asList(elements));
    }

    /** Array.toSet() */
    public static <T> Set<T> toSet(T[] elements) {
        return elements.length == 0 ? Collections.emptySet() : elements.length == 1 ? Collections.singleton(elements[0]) : new LinkedHashSet<>(Arrays.asList(elements));
    }

    /** Array.filterNotNull() */
    public static <T> List<T> filterNotNull(T[] elements) {
        ArrayList<T> out = new ArrayList<>();
        for (T e : elements) if (e != null) out.add(e);
        return out;
    }

    /** List.lastIndex */
    public static int lastIndex(List<?> list) { return list.size() - 1; }

    public static void throwCountOverflow() { throw new ArithmeticException("Count overflow has happened."); }
}
