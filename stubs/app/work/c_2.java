// Stand-in for androidx.compose.animation.core.Animatable (Float): its value is a state; e(v) = snapTo, b(anim, target,
// spec) = animateTo. No frames run here, so an animation ends at its target at once.
package app.work;

public class c_2 extends androidx.compose.animation.core.Animatable<Object, Object> {
    private final z1.r0_2 state;

    public c_2(float initial) { super(initial, null); state = getValueState(); }

    public c_2(Object initial) { super(initial, null); state = getValueState(); }

    @SuppressWarnings("unchecked")
    public Object e(float value) { state.setValue(value); return kotlin.Unit.INSTANCE; }

    public static Object b(c_2 anim, float target, Object spec) { return anim.e(target); }

    public float d() { return ((Number) state.getValue()).floatValue(); }

    public float getValue() { return d(); }
}
