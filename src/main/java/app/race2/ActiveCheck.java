/*
 * Returns true when the SailSnapshot is active or the CaptureUiState is running, and false
 * otherwise. invoke builds a new instance on every call, stores both inputs in it and evaluates at
 * once through invokeSuspend, which returns without ever suspending.
 */
package app.race2;

public final class ActiveCheck extends ta.i_2 implements bb.f_2 {
    public SailSnapshot gate;
    public app.capture2.CaptureUiState flags;

    public ActiveCheck(int arity, ra.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object snapshotArg, Object uiStateArg, Object continuationArg) {
        SailSnapshot snapshot = (SailSnapshot) snapshotArg;
        app.capture2.CaptureUiState uiState = (app.capture2.CaptureUiState) uiStateArg;
        ra.d_2 completion = (ra.d_2) continuationArg;
        // A fresh instance per call keeps separate calls from sharing gate and flags.
        ActiveCheck task = new ActiveCheck(3, completion);
        task.gate = snapshot;
        task.flags = uiState;
        return task.invokeSuspend(na.q_2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.core.AppHelpers.throwOnFailure(value);
        SailSnapshot gate = this.gate;
        app.capture2.CaptureUiState flags = this.flags;
        boolean anyActive;
        if (gate.active || flags.running) {
            anyActive = true;
        } else {
            anyActive = false;
        }
        return anyActive;
    }
}
