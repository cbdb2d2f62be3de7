/*
 * Wraps a no-argument function as a two-argument suspend lambda. q makes a fresh copy with the
 * same variant and block for a new continuation, and j builds that copy and runs its s step at
 * once with na.q_2.a. Variant 0 calls the block and returns na.q_2.a, discarding the block's
 * return value.
 */
package lt.velroren.app.screens;

// Runs the block as a suspend lambda; variant 1 wraps the block's outcome in a result.
public final class SuspendActionLambda extends ta.i_2 implements bb.e_2 {
    public final int variant;
    public final bb.a_2 block;

    /**
     * A variant of 0 gives the plain call, and any other value behaves as variant 1.
     */
    public SuspendActionLambda(bb.a_2 function0, ra.d_2 continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.block = function0;
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        switch (this.variant) {
            case 0:
                return new SuspendActionLambda(this.block, continuation, 0);
            default:
                return new SuspendActionLambda(this.block, continuation, 1);
        }
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((SuspendActionLambda) q((lb.a0_2) obj, (ra.d_2) obj2)).s(na.q_2.a);
            default:
                return ((SuspendActionLambda) q((lb.a0_2) obj, (ra.d_2) obj2)).s(na.q_2.a);
        }
    }

    @Override
    public final Object s(Object obj) {
        switch (this.variant) {
            case 0:
                sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(obj);
                this.block.b();
                return na.q_2.a;
            default:
                sa.CoroutineSingletons coroutineSingletons2 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(obj);
                Object objInvoke;
                try {
                    // Any Throwable from the block is caught, so variant 1 never throws. The
                    // caller gets na.l_2 holding either the value or a.a_2.o(th).
                    objInvoke = this.block.b();
                } catch (Throwable th) {
                    objInvoke = a.a_2.o(th);
                }
                return new na.l_2(objInvoke);
        }
    }
}
