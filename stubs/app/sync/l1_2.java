// Stands for: the suspend lambdas of Compose's pointer-input and scroll nodes (kinds 1 and 2, run in coroutineScope
// or under a MutatorMutex in androidx.lifecycle.n0_2), the library's own; the stand-in gets no pointer input or
// scroll, so they find no events and return Unit.
package app.sync;

@SuppressWarnings({"unchecked", "rawtypes"})
public class l1_2 extends ta.i_2 implements bb.e_2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public l1_2(Object first, Object second, ra.d_2 completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object j(Object scope, Object completion) {
        return ((l1_2) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public ra.d_2 q(Object value, ra.d_2 completion) {
        return new l1_2(first, second, completion, kind);
    }

    @Override
    public Object s(Object result) {
        return na.q_2.a;
    }
}
