package app.join2;

import android.content.Context;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Effect coroutine of the status probes; the bodies are the functions of StatusProbe.kt, by kind:
 * 0 probeNetwork, 1 probeLocation, 2 clearAppData, 3 probeToggle, 4 probePolicy, 5 loadFilmQueue.
 */
public final class StatusProbe extends ta.i_2 implements bb.e_2 {
    public final int kind;
    public final Object[] args;
    public int label;

    private StatusProbe(int kind, Object[] args, ra.d_2 completion) {
        super(2, completion);
        this.kind = kind;
        this.args = args;
    }

    /** The application context and the state the probe writes. */
    public StatusProbe(Context appContext, MutableState state, ra.d_2 completion, int kind) {
        this(kind, new Object[]{appContext, state}, completion);
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((StatusProbe) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new StatusProbe(this.kind, this.args, completion);
    }

    @Override
    public final Object s(Object result) {
        Object[] arg = this.args;
        switch (this.label) {
            case 0: {
                a.a_2.R(result);
                this.label = 1;
                Object outcome;
                switch (this.kind) {
                    case 0:
                        outcome = StatusProbeKt.probeNetwork((Context) arg[0], (MutableState) arg[1], this);
                        break;
                    case 1:
                        outcome = StatusProbeKt.probeLocation((Context) arg[0], (MutableState) arg[1], this);
                        break;
                    case 2:
                        outcome = StatusProbeKt.clearAppData((Context) arg[0], (MutableState) arg[1], this);
                        break;
                    case 3:
                        outcome = StatusProbeKt.probeToggle((Context) arg[0], (MutableState) arg[1], this);
                        break;
                    case 4:
                        outcome = StatusProbeKt.probePolicy((Context) arg[0], (MutableState) arg[1], this);
                        break;
                    default:
                        outcome = StatusProbeKt.loadFilmQueue((Context) arg[0], (MutableState) arg[1], this);
                        break;
                }
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return na.q_2.a;
            }
            case 1:
                a.a_2.R(result);
                return na.q_2.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
