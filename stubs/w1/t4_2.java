// Stand-in for an R8 lambda group of material3: t4_2(sliderState, 1) is the slider track's onTap (Offset) -> Unit.
// Nothing is laid out here, so a tap has no position to turn into a value: it leaves the state as it is.
package w1;

public final class t4_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object target;
    public final int which;

    public t4_2(Object target, int which) { this.target = target; this.which = which; }

    @Override public Object invoke(Object offset) { return kotlin.Unit.INSTANCE; }
}
