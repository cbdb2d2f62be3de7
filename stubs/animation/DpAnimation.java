// Stand-in for androidx.compose.animation.core.AnimateAsStateKt: animateDpAsState(target, spec) as a remembered state.
// No frames run here, so the state holds the target at once, as a boxed Dp (units.Insets).
package animation;

public final class DpAnimation {
    private DpAnimation() {}

    @SuppressWarnings("unchecked")
    public static z1.z1_2 animateAsState(Object target, Object spec, z1.n_2 composer, int changed) {
        if (target instanceof Number) target = new units.Insets(((Number) target).floatValue());
        Object v = composer.M();
        if (!(v instanceof z1.r0_2)) { v = z1.o_2.M(target); composer.i0(v); }
        z1.r0_2 s = (z1.r0_2) v;
        if (!java.util.Objects.equals(s.getValue(), target)) s.setValue(target);
        return s;
    }
}
