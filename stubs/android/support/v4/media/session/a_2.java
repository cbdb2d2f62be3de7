// Stand-in for an R8-merged helper class: androidx.compose.runtime.ComposerKt / Updater outlines (group starts and ends,
// the composite key hash setter), androidx.compose.foundation.layout.RowColumnImplKt (weight), and R8 outlines of the
// app's data classes (StringBuilder concatenations, hashCode mixes).
package android.support.v4.media.session;

public final class a_2 {
    private a_2() {}

    // ---- composer outlines ----

    /** Ends four groups: end(b1) .. end(b4). */
    public static void C(z1.n_2 composer, boolean b1, boolean b2, boolean b3, boolean b4) {
        composer.s(b1); composer.s(b2); composer.s(b3); composer.s(b4);
    }

    /** Ends three groups. */
    public static void B(z1.n_2 composer, boolean b1, boolean b2, boolean b3) {
        composer.s(b1); composer.s(b2); composer.s(b3);
    }

    /** Updater.set of the composite key hash: when inserting or changed, remember it and apply the setter. */
    public static void y(int hash, Object composer, int hash2, Object setter) {
        z1.n_2 c = (z1.n_2) composer;
        if (c.D() || !java.util.Objects.equals(c.M(), hash)) {
            c.i0(hash);
            c.apply(hash2, setter);
        }
    }

    /** end(isNode) of the group before, startReplaceableGroup(key), then rememberedValue(). */
    public static Object g(int key, z1.n_2 composer, boolean isNode) {
        composer.s(isNode);
        composer.W(key);
        return composer.M();
    }

    /** Two group starts, then rememberedValue(). */
    public static Object f(int key1, int key2, z1.n_2 composer) {
        composer.W(key1);
        composer.W(key2);
        return composer.M();
    }

    /** remember { CompositionScopedCoroutineScopeCanceller(scope) }: stores and returns it. */
    public static Object x(qb.e_2 scope, z1.n_2 composer) {
        z1.v_2 holder = new z1.v_2(scope);
        composer.i0(holder);
        return holder;
    }

    /** The same for a bare context: the composition's child scope (with its own job) plus context is remembered. */
    public static Object x(kotlin.coroutines.CoroutineContext context, z1.n_2 composer) {
        return x(new qb.e_2(z1.o_2.z(composer).getCoroutineContext().plus(context)), composer);
    }

    /** RowScope weight (filling) plus test tag, then startReplaceableGroup(key). */
    public static l2.o_2 w(Object modifier, float weight, String tag, z1.n_2 composer, int key) {
        if (!(weight > 0.0)) throw new IllegalArgumentException(h(weight, "invalid weight ", "; must be greater than zero"));
        l2.o_2 m = l2.o_2.chain(modifier, new androidx.compose.foundation.layout.LayoutWeightElement(weight, true));
        m = h3.l0_2.t(m, tag);
        composer.W(key);
        return m;
    }

    // ---- hashCode outlines ----

    public static int a(float v, int hash, int mult) { return (Float.hashCode(v) + hash) * mult; }

    public static int b(int hash, int mult, boolean v) { return (hash + Boolean.hashCode(v)) * mult; }

    public static int c(long v, int hash, int mult) { return (Long.hashCode(v) + hash) * mult; }

    // ---- StringBuilder outlines ----

    public static void A(StringBuilder sb, String a, long v, String b) { sb.append(a).append(v).append(b); }

    public static String D(String a, Object b, String c) { return a + b + c; }

    public static String h(float v, String a, String b) { return a + v + b; }

    public static String i(int v1, int v2, String a, String b, String c) { return a + v1 + b + v2 + c; }

    public static String j(long v, String tail, StringBuilder sb) { sb.append(v); sb.append(tail); return sb.toString(); }

    public static String k(String a, String b) { return a + b; }

    public static String l(String a, String b, String c) { return a + b + c; }

    public static String n(StringBuilder sb, int v, char tail) { sb.append(v); sb.append(tail); return sb.toString(); }

    public static String o(StringBuilder sb, String a, long v, String b) { sb.append(a); sb.append(v); sb.append(b); return sb.toString(); }

    public static String p(StringBuilder sb, boolean v, String tail) { sb.append(v); sb.append(tail); return sb.toString(); }

    public static StringBuilder q(int v, String a, String b) { StringBuilder sb = new StringBuilder(a); sb.append(v); sb.append(b); return sb; }

    public static StringBuilder r(long v, String a, String b) { StringBuilder sb = new StringBuilder(a); sb.append(v); sb.append(b); return sb; }

    public static StringBuilder s(String a, double v, String b) { StringBuilder sb = new StringBuilder(a); sb.append(v); sb.append(b); return sb; }
}
