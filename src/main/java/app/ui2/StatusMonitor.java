package app.ui2;

import android.content.Context;

/**
 * The horn test started once the microphone may be used: loadHealthResult (StatusMonitor.kt), which
 * runs the test off the main thread, puts its result into the state, then clears running.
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
                result = StatusMonitorKt.loadHealthResult(this.context, this.state, this.running,
                        (kotlin.coroutines.Continuation) (Object) this);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                a.a_2.R(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return na.q_2.a;
    }
}
