// Stands for kotlin.collections.MapsKt (S = getValue, T = mapCapacity, V = mapOf(pairs), W = minus(key),
// X = toMap, Y = plus(pair), c0 = toMutableMap).
package oa;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a0_2 {
    private a0_2() {}

    public static Object S(Object key, Map map) {
        Object v = map.get(key);
        if (v == null && !map.containsKey(key)) throw new NoSuchElementException("Key " + key + " is missing in the map.");
        return v;
    }

    public static int T(int expectedSize) {
        if (expectedSize < 0) return expectedSize;
        if (expectedSize < 3) return expectedSize + 1;
        if (expectedSize < 1 << 30) return (int) (expectedSize / 0.75f + 1.0f);
        return Integer.MAX_VALUE;
    }

    public static int mapCapacity(int expectedSize) { return T(expectedSize); }

    static void put(Map map, Object pair) {
        if (pair instanceof na.i_2) map.put(((na.i_2) pair).H, ((na.i_2) pair).L);
        else map.put(((kotlin.Pair) pair).getFirst(), ((kotlin.Pair) pair).getSecond());
    }

    public static Map V(Object... pairs) {
        if (pairs.length == 0) return w_2.H;
        LinkedHashMap out = new LinkedHashMap(T(pairs.length));
        for (Object p : pairs) put(out, p);
        return out;
    }

    public static Map W(Object key, Map map) {
        LinkedHashMap out = new LinkedHashMap(map);
        out.remove(key);
        return out;
    }

    public static Map X(Map map) { return map.isEmpty() ? w_2.H : new LinkedHashMap(map); }

    public static Map Y(Map map, Object pair) {
        LinkedHashMap out = new LinkedHashMap(map);
        put(out, pair);
        return out;
    }

    public static LinkedHashMap c0(Map map) { return new LinkedHashMap(map); }

    // Readable names some callers use for the same functions.
    @SuppressWarnings("unchecked")
    public static java.util.Map mapOf(na.i_2... pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        for (na.i_2 p : pairs) map.put(p.H, p.L);
        return map;
    }
    @SuppressWarnings("unchecked")
    public static java.util.Map plus(java.util.Map map, na.i_2 pair) {
        java.util.LinkedHashMap out = new java.util.LinkedHashMap(map);
        out.put(pair.H, pair.L);
        return out;
    }
    @SuppressWarnings("unchecked")
    /** toMap(pairs) under R8's name. */
    public static java.util.Map a0(Iterable pairs) { return toMap(pairs); }
    @SuppressWarnings("unchecked")
    public static java.util.Map toMap(Iterable pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        for (Object o : pairs) { na.i_2 p = (na.i_2) o; map.put(p.H, p.L); }
        return map;
    }
    @SuppressWarnings("unchecked")
    public static java.util.Map toMutableMap(java.util.Map map) { return new java.util.LinkedHashMap(map); }
}
