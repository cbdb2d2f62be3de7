// Stands for: androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl(density, constraints): a = the density,
// b = the constraints (packed a4.a_2 form), b() = maxWidth in dp, c() = maxHeight in dp; a(modifier, alignment) = align.
package androidx.compose.foundation.layout;

public class c_2 implements layouts.BoxScope {
    public final a4.b_2 a;
    public final long b;

    public c_2(Object density, long constraints) {
        this.a = (a4.b_2) density;
        this.b = constraints;
    }

    public c_2(Object density, Object constraints) {
        this(density, constraints instanceof a4.a_2 ? ((a4.a_2) constraints).a : ((Number) constraints).longValue());
    }

    /** maxWidth (dp); Infinity when unbounded */
    public float b() { int w = a4.a_2.k(b); return w == Integer.MAX_VALUE ? Float.POSITIVE_INFINITY : a.p0(w); }

    /** maxHeight (dp) */
    public float c() { int h = a4.a_2.h(b); return h == Integer.MAX_VALUE ? Float.POSITIVE_INFINITY : a.p0(h); }

    @Override public l2.o_2 a(Object modifier, Object alignment) { return l2.Mods.el("align", modifier, alignment); }
}
