// Stand-in for the merged helper org.maplibre.geojson.a_2 (R8 hashCode / StringBuilder outlines, stringResource in a
// group) under the readable member names its callers use.
package org.maplibre.geojson;

public final class ComposeHelpers {
    private ComposeHelpers() {}

    public static int hashInt(int v, int hash, int mult) { return a_2.d(v, hash, mult); }
    public static int hashString(int hash, int mult, String s) { return a_2.e(hash, mult, s); }
    public static double interpolate(double value, double mean, double delta, double acc) { return a_2.b(value, mean, delta, acc); }
    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) { return a_2.w(a, b, c, d, e); }
    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) { return a_2.w(a, b, c, d, e); }
    public static StringBuilder startLongBuilder(String a, long v, String b, Object c) { return a_2.u(a, v, b, c); }
    public static String stringResourceInGroup(Object composer, int key, int res, Object composer2, boolean end) { return a_2.s(composer, key, res, composer2, end); }

    public static void applyMaterializer(int changed, Object materializer, Object updater, Object composer, int key) { a_2.z(changed, materializer, updater, composer, key); }

    public static void putBoolean(android.content.SharedPreferences prefs, String key, boolean value) { a_2.A(prefs, key, value); }
}
