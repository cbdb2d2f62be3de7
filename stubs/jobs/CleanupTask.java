// Stands for an R8 group of suspend lambdas: a suspend lambda (kind 7: the raw-log cleanup run on the IO dispatcher; nothing is kept to clean here). A real SuspendLambda, so coroutine builders run it.
package jobs;

public class CleanupTask extends ta.i_2 implements bb.e_2 {
    public final Object captured;
    public final int kind;

    public CleanupTask(Object captured, ra.d_2 completion, int kind) {
        super(2, completion);
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public ra.d_2 q(Object value, ra.d_2 completion) { return new CleanupTask(captured, completion, kind); }

    @Override
    public Object j(Object p1, Object p2) { return ((CleanupTask) q(p1, (ra.d_2) p2)).s(na.q_2.a); }

    @Override
    public Object s(Object result) { return na.q_2.a; }
}
