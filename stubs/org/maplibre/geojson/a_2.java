// Stand-in for an R8-merged helper class: R8 outlines of the app's data classes (hashCode mixes, StringBuilder
// concatenations), androidx.compose.ui.res.StringResources_androidKt (stringResource in a group),
// androidx.compose.runtime.Updater (measure policy and locals set on a new layout node), androidx.compose.ui.layout
// LayoutKt (materializer call), androidx.compose.foundation.layout.RowKt (rowMeasurePolicy), and small app outlines.
package org.maplibre.geojson;

public final class a_2 {
    private a_2() {}

    // ---- hashCode outlines ----

    public static int c(double v, int hash, int mult) { return (Double.hashCode(v) + hash) * mult; }

    public static int d(int v, int hash, int mult) { return (Integer.hashCode(v) + hash) * mult; }

    public static int e(int hash, int mult, String s) { return (hash + (s == null ? 0 : s.hashCode())) * mult; }

    // ---- compose outlines ----

    /** stringResource(res) inside a replaceable group of key. */
    public static String s(Object composer, int key, int res, Object composer2, boolean end) {
        z1.n_2 c = (z1.n_2) composer;
        c.W(key);
        String s = sc.l_2.P(res, composer2);
        c.s(end);
        return s;
    }

    /** A vertical spacer of height dp on modifier, then stringResource(res). */
    public static String r(Object modifier, float height, Object composer, int res, Object composer2) {
        androidx.compose.foundation.layout.Spacer.Spacer(androidx.compose.foundation.layout.d_2.g(modifier, height), composer, 0);
        return sc.l_2.P(res, composer2);
    }

    /** Updater.set of the measure policy and the composition locals on the new node; returns SetCompositeKeyHash. */
    public static g3.h_2 h(Object composer, Object policy, Object composer2, Object locals) {
        z1.o_2.T(g3.i_2.e, policy, (z1.n_2) composer);
        z1.o_2.T(g3.i_2.d, locals, (z1.n_2) composer2);
        return g3.i_2.f;
    }

    /** materializer(SkippableUpdater(composer), composer, changed) then startReplaceableGroup(key). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void z(int changed, Object materializer, Object updater, Object composer, int key) {
        ((kotlin.jvm.functions.Function3) materializer).invoke(updater, composer, changed);
        ((z1.n_2) composer).W(key);
    }

    /** Row measure policy with spacedBy(spacing) and the vertical alignment, in a group of key. */
    public static e3.i0_2 g(float spacing, Object composer, int key, Object alignment, Object composer2) {
        ((z1.n_2) composer).W(key);
        return k1.x0_2.a(k1.i_2.g(spacing), alignment, composer2);
    }

    /** (label, color) pair, ending the group the caller opened. */
    public static na.i_2<String, Object> x(String label, Object color, Object composer, boolean end) {
        na.i_2<String, Object> p = new na.i_2<>(label, color);
        ((z1.n_2) composer).s(end);
        return p;
    }

    // ---- other outlines ----

    /** east-west metres at this latitude: x * cos(lat) */
    public static double a(double lat, double x) { return x * Math.cos(Math.toRadians(lat)); }

    /** running sum of squares: variance + (value - mean) * delta */
    public static double b(double value, double mean, double delta, double variance) { return variance + (value - mean) * delta; }

    public static void A(android.content.SharedPreferences prefs, String key, boolean value) { prefs.edit().putBoolean(key, value).apply(); }

    /** file's name (checked not null) ends with suffix */
    public static boolean D(java.io.File file, String what, String suffix) {
        String name = file.getName();
        if (name == null) throw new NullPointerException(what);
        return name.endsWith(suffix);
    }

    // ---- StringBuilder outlines ----

    public static String i(int v1, int v2, String a, String b) { return a + v1 + b + v2; }

    public static String j(Object v, String tail) { return v + tail; }

    public static String k(int v, String a, String b) { return a + v + b; }

    public static String l(String a, int v) { return a + v; }

    public static String m(String a, String b) { return a + b; }

    public static String n(String a, String b, String c, String d) { return a + b + c + d; }

    public static String o(String a, Object b, String c, Object d, String e) { return a + b + c + d + e; }

    public static String p(StringBuilder sb, String a, String b, String c) { sb.append(a); sb.append(b); sb.append(c); return sb.toString(); }

    public static String q(StringBuilder sb, java.util.List<?> list, String tail) { sb.append(list); sb.append(tail); return sb.toString(); }

    public static StringBuilder t(int v1, int v2, String a, String b, String c) {
        StringBuilder sb = new StringBuilder(a); sb.append(v1); sb.append(b); sb.append(v2); sb.append(c); return sb;
    }

    public static StringBuilder u(String a, long v, String b, Object c) {
        StringBuilder sb = new StringBuilder(a); sb.append(v); sb.append(b); sb.append(c); return sb;
    }

    public static StringBuilder v(String a, Object b, String c, long v) {
        StringBuilder sb = new StringBuilder(a); sb.append(b); sb.append(c); sb.append(v); return sb;
    }

    public static StringBuilder w(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a); sb.append(b); sb.append(c); sb.append(d); sb.append(e); return sb;
    }
}
