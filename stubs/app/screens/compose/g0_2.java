// Stands for: the initializer lambda { ScrollState(initial) } of rememberScrollState (R8 lambda group; kind 3,
// new g0_2(0, 3) in AppUtils.rememberDefaultState): invoke gives a new scroll state at the initial position.
// skeleton (generated from call sites)
package app.screens.compose;

@SuppressWarnings({"unchecked", "rawtypes"})
public class g0_2 implements bb.a_2 {
    private final Object initial;

    public g0_2() { this.initial = 0; }
    public g0_2(Object p0, Object p1) { this.initial = p0; }

    @Override
    public Object b() { return new StopRequest(((Number) initial).intValue()); }
}
