// Stands for: merged: androidx.compose.animation.core.SuspendAnimationKt, androidx.compose.animation.core.InfiniteTransitionKt, androidx.compose.animation.core.AnimationSpecKt, androidx.compose.animation.core.AnimatableKt (j(ctx)=durationScale, l("sos",c)=rememberInfiniteTransition, n(500,..)=tween, k=infiniteRepeatable, d=animateFloat, a(1f)=Animatable, b=animate)
// skeleton (generated from call sites)
package g1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class d_2 {
    public static <T> T a(Object p0) { return null; }
    public static Object b(Object p0, Object p1, Object p2, Object p3, Object p4) { return null; }
    /** transition.animateFloat(initialValue, spec, label): no frames run, so the value stays at its initial value */
    public static d0_2 d(Object transition, Object initialValue, Object spec, Object label, Object composer, Object changed, Object defaults) {
        z1.n_2 c = (z1.n_2) composer;
        Object v = c.M();
        if (v == z1.k_2.a) {
            d0_2 s = new d0_2();
            s.Q = z1.o_2.M(initialValue);
            v = s;
            c.i0(v);
        }
        return (d0_2) v;
    }
    /** the MotionDurationScale of a coroutine context (1 when it has none) */
    public static float j(Object context) {
        kotlin.coroutines.CoroutineContext c = context instanceof kotlin.coroutines.CoroutineContext ? (kotlin.coroutines.CoroutineContext) context : null;
        if (c != null) {
            final float[] scale = {1f};
            c.fold(null, (acc, element) -> { if (element instanceof l2.p_2) scale[0] = ((l2.p_2) element).M(); return null; });
            return scale[0];
        }
        return 1f;
    }
    /** infiniteRepeatable(animation, repeatMode, mask) */
    public static Spec k(Object animation, Object repeatMode, Object mask) { return new Spec("infiniteRepeatable", animation, repeatMode); }
    /** rememberInfiniteTransition(label) */
    public static f0_2 l(Object label, Object composer, Object changed) {
        z1.n_2 c = (z1.n_2) composer;
        Object v = c.M();
        if (v == z1.k_2.a) { v = new f0_2(); c.i0(v); }
        return (f0_2) v;
    }
    /** tween(durationMillis, mask, easing) */
    public static Spec n(Object duration, Object mask, Object easing) { return new Spec("tween", duration, easing); }

    /** an animation spec: its kind and values */
    public static final class Spec {
        public final String kind;
        public final Object[] values;

        public Spec(String kind, Object... values) { this.kind = kind; this.values = values; }
    }
}
