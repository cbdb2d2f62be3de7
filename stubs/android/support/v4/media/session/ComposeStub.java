// Stand-in for the same R8-merged helper as android.support.v4.media.session.a_2 (ComposerKt, Updater, RowColumnImplKt
// and the app's StringBuilder / hashCode outlines), under the readable member names its callers use.
package android.support.v4.media.session;

public final class ComposeStub {
    private ComposeStub() {}

    public static void endGroups(z1.n_2 c, boolean b1, boolean b2, boolean b3, boolean b4) { a_2.C(c, b1, b2, b3, b4); }
    public static void endNodeGroups(z1.n_2 c, boolean b1, boolean b2, boolean b3, boolean b4) { a_2.C(c, b1, b2, b3, b4); }
    public static void endFrame(z1.n_2 c, boolean b1, boolean b2, boolean b3, boolean b4) { a_2.C(c, b1, b2, b3, b4); }
    public static void updateNode(int h, Object c, int h2, Object setter) { a_2.y(h, c, h2, setter); }
    public static void updateCompositeKeyHash(int h, Object c, int h2, Object setter) { a_2.y(h, c, h2, setter); }
    public static void updateKeyHash(int h, Object c, int h2, Object setter) { a_2.y(h, c, h2, setter); }
    public static void updateCompositeKey(int h, Object c, int h2, Object setter) { a_2.y(h, c, h2, setter); }
    public static void updateRememberedAndApply(int h, Object c, int h2, Object setter) { a_2.y(h, c, h2, setter); }
    public static Object cachedValue(int key, z1.n_2 c, boolean b) { return a_2.g(key, c, b); }
    public static l2.o_2 weightWithTag(Object m, float w, String tag, z1.n_2 c, int key) { return a_2.w(m, w, tag, c, key); }
    public static int b(int h, int m, boolean v) { return a_2.b(h, m, v); }
    public static int hashBoolean(int h, int m, boolean v) { return a_2.b(h, m, v); }
    public static int mixBooleanHash(int h, int m, boolean v) { return a_2.b(h, m, v); }
    public static int c(long v, int h, int m) { return a_2.c(v, h, m); }
    public static int hashLong(long v, int h, int m) { return a_2.c(v, h, m); }
    public static int mixLongHash(long v, int h, int m) { return a_2.c(v, h, m); }
    public static int hashFloat(float v, int h, int m) { return a_2.a(v, h, m); }
    public static String concat(String a, Object b, String c) { return a_2.D(a, b, c); }
    public static String D(String a, Object b, String c) { return a_2.D(a, b, c); }
    public static void A(StringBuilder sb, String a, long v, String b) { a_2.A(sb, a, v, b); }
    public static String i(int v1, int v2, String a, String b, String c) { return a_2.i(v1, v2, a, b, c); }
    public static StringBuilder startBuilder(long v, String a, String b) { return a_2.r(v, a, b); }
    public static StringBuilder startQuery(long v, String a, String b) { return a_2.r(v, a, b); }
    public static StringBuilder wrapFloat(float v, String a, String b) { StringBuilder sb = new StringBuilder(a); sb.append(v); sb.append(b); return sb; }
    public static String messageWithFloat(float v, String a, String b) { return a_2.h(v, a, b); }
}
