package app.camera.pipeline;

/**
 * Result callback of a launcher registered for a composable (kind 9): hands the result to the
 * newest onResult the composable gave, kept in the state.
 */
public final class StateCallback implements activityresult.ResultCallback {
    public final int kind;
    public final z1.r0_2 onResultState;

    public StateCallback(int kind, z1.r0_2 onResultState) {
        this.kind = kind;
        this.onResultState = onResultState;
    }

    @Override
    public final void onResult(Object result) {
        ((bb.c_2) this.onResultState.getValue()).invoke(result);
    }
}
