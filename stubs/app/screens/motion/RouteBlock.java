// Stands for a suspend lambda over route values (kind 6: hands each value to the wrapped block). A real
// SuspendLambda, so coroutine builders run it.
package app.screens.motion;

public class RouteBlock extends ta.i_2 implements bb.e_2 {
    public final Object owner;
    public final Object block;
    public final int kind;
    private Object value;
    private int label;

    public RouteBlock(Object owner, Object block, ra.d_2 completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public ra.d_2 q(Object value, ra.d_2 completion) {
        RouteBlock r = new RouteBlock(owner, block, completion, kind);
        r.value = value;
        return r;
    }

    @Override
    public Object j(Object p1, Object p2) { return ((RouteBlock) q(p1, (ra.d_2) p2)).s(na.q_2.a); }

    @SuppressWarnings("unchecked")
    @Override
    public Object s(Object result) {
        if (label != 0) return result;
        label = 1;
        if (block instanceof kotlin.jvm.functions.Function2) {
            return sa.CoroutineSingletons.fromReal(((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(value, this));
        }
        return na.q_2.a;
    }
}
