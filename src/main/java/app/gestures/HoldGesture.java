package app.gestures;

import android.content.Context;

import app.distress.HoldPressInput;
import app.distress.ReturnHomeStarter;

/**
 * Pointer-input block of the hold-to-send SOS button: every press goes to a ReturnHomeStarter
 * over the button's scope, job holder, context and progress, which fills progress while the press
 * lasts and starts the SOS countdown once it is full.
 */
public final class HoldGesture extends ta.i_2 implements bb.e_2 {
    public final qb.e_2 scope;
    public final z1.r0_2 holdJob;
    public final Context context;
    public final z1.r0_2 progress;

    public HoldGesture(qb.e_2 scope, z1.r0_2 holdJob, Context context, z1.r0_2 progress, ra.d_2 continuation) {
        super(2, continuation);
        this.scope = scope;
        this.holdJob = holdJob;
        this.context = context;
        this.progress = progress;
    }

    private Object pointerScope;

    @Override
    public final Object j(Object pointerScope, Object continuation) {
        HoldGesture gesture = (HoldGesture) q(pointerScope, (ra.d_2) continuation);
        gesture.pointerScope = pointerScope;
        return gesture.s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new HoldGesture(this.scope, this.holdJob, this.context, this.progress, continuation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object s(Object result) {
        a.a_2.R(result);
        return HoldPressInput.awaitHolds((androidx.compose.ui.input.pointer.PointerInputScope) this.pointerScope,
                new ReturnHomeStarter(this.scope, this.holdJob, this.context, this.progress),
                (kotlin.coroutines.Continuation) (Object) this);
    }
}
