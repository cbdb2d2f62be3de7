package b3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * The status line's timer (CoachScreensKt.StatusLine, kind 3): every intervalMs it moves the tick state on by one,
 * so the line describes the transport again; it runs until the effect is cancelled.
 */
public final class h0_2 extends ta.i_2 implements bb.e_2 {
    public final long intervalMs;
    public final z1.r0_2 tickState;
    public final int kind;
    public int label;

    public h0_2(long intervalMs, z1.z1_2 tickState, ra.d_2 continuation, int kind) {
        super(2, continuation);
        this.intervalMs = intervalMs;
        this.tickState = (z1.r0_2) tickState;
        this.kind = kind;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((h0_2) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new h0_2(this.intervalMs, this.tickState, completion, this.kind);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object s(Object result) {
        a.a_2.R(result);
        while (true) {
            if (this.label != 0) {
                this.tickState.setValue(((Number) this.tickState.getValue()).intValue() + 1);
            }
            this.label = 1;
            Object outcome = DelayKt.delay(this.intervalMs, (Continuation) (Object) this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
    }
}
