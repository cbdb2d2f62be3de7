// Stands for kotlin.collections.ArraysKt / CollectionsKt members merged by R8: asList, listOf,
// lastIndex, throwIndexOverflow.
package oa;

import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ArrayUtils {
    private ArrayUtils() {}

    public static <T> List<T> asList(T[] items) { return java.util.Arrays.asList(items); }

    public static <T> List<T> listOf(T... items) { return m_2.V(items); }

    public static int lastIndex(List items) { return items.size() - 1; }

    public static void throwIndexOverflow() { m_2.Z(); }
}
