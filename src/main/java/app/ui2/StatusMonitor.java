package app.ui2;

import android.content.Context;

/**
 * The horn test started once the microphone may be used: RaceHorn.runTest runs on the IO
 * dispatcher, its result goes into the state, then running is cleared.
 */
public final class StatusMonitor extends ta.i_2 implements bb.e_2 {
    public final Context context;
    public final z1.r0_2 state;
    public final z1.r0_2 running;
    public int label;

    /** The same, for states the caller holds as androidx.compose.runtime.MutableState (z1.r0_2 values). */
    public StatusMonitor(Context context, androidx.compose.runtime.MutableState state,
            androidx.compose.runtime.MutableState running, ra.d_2 continuation) {
        this(context, (z1.r0_2) state, (z1.r0_2) running, continuation);
    }

    public StatusMonitor(Context context, z1.r0_2 state, z1.r0_2 running, ra.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.state = state;
        this.running = running;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((StatusMonitor) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new StatusMonitor(this.context, this.state, this.running, continuation);
    }

    @Override
    public final Object s(Object result) {
        switch (this.label) {
            case 0:
                a.a_2.R(result);
                this.label = 1;
                result = lb.d0_2.A(lb.l0_2.b, new RunTest(this.context, null), this);
                if (result == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                a.a_2.R(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.state.setValue(result);
        this.running.setValue(Boolean.FALSE);
        return na.q_2.a;
    }

    /** RaceHorn.runTest, on the IO dispatcher. */
    static final class RunTest extends ta.i_2 implements bb.e_2 {
        final Context context;

        RunTest(Context context, ra.d_2 continuation) {
            super(2, continuation);
            this.context = context;
        }

        @Override
        public final Object j(Object obj, Object obj2) {
            return ((RunTest) q(obj, (ra.d_2) obj2)).invokeSuspend(na.q_2.a);
        }

        @Override
        public final ra.d_2 q(Object obj, ra.d_2 continuation) {
            return new RunTest(this.context, continuation);
        }

        @Override
        public final Object s(Object result) throws Exception {
            a.a_2.R(result);
            return app.horn.RaceHorn.INSTANCE.runTest(this.context);
        }
    }
}
