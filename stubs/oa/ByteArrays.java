// Stands for kotlin.collections.ArraysKt / SetsKt members merged by R8: asList, setOf, filterNotNull,
// joinToString (join) of a double array.
package oa;

import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ByteArrays {
    private ByteArrays() {}

    public static <T> List<T> asList(T[] items) { return java.util.Arrays.asList(items); }

    public static Set setOf(Object... items) { return d0_2.setOf(items); }

    public static List filterNotNull(Object[] items) { return k_2.c0(items); }

    public static String join(double[] items, String separator, Object transform, int defaults) { return k_2.h0(items, separator, transform, defaults); }
}
