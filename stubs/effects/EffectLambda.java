// Stands for an R8 group of suspend lambdas: a LaunchedEffect body keyed on the window configuration (kind 2): nothing to do without a display. A real SuspendLambda, so coroutine builders run it.
package effects;

public class EffectLambda extends ta.i_2 implements bb.e_2 {
    public final Object captured;
    public final int kind;

    public EffectLambda(Object captured, ra.d_2 completion, int kind) {
        super(2, completion);
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public ra.d_2 q(Object value, ra.d_2 completion) { return new EffectLambda(captured, completion, kind); }

    @Override
    public Object j(Object p1, Object p2) { return ((EffectLambda) q(p1, (ra.d_2) p2)).s(na.q_2.a); }

    @Override
    public Object s(Object result) { return na.q_2.a; }
}
