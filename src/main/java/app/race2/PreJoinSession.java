/*
 * Keeps process-wide state for one pending session join: the running job, the application context
 * and a state flow holding the pending SessionState. startPreJoin cancels any earlier job and
 * publishes the new state. When a context exists, it also starts the pre-join service and restores
 * the race, then launches the join work on the shared scope. reset cancels the job, drops it and
 * calls clear on stateFlow. cancelPreJoin does the same, then stops the service and forgets a
 * pending arm. Only one job is tracked, so a second start replaces the first.
 */
package app.race2;

import android.content.Context;

public abstract class PreJoinSession {

    public static volatile lb.m1_2 activeJob;
    public static volatile Context appContext;
    public static final ob.q0_2 stateFlow = ob.StateFlows.create(null);

    /**
     * statusFlow and state are the same object as stateFlow, so a write through any of the names
     * is seen through all of them.
     */
    public static final ob.q0_2 statusFlow = stateFlow;
    /** stateFlow under the name the home screen reads it by (the pending join's SessionState, or null). */
    public static final ob.q0_2 state = stateFlow;

    // Process-wide scope; lives for the whole process lifetime.
    public static final lb.a0_2 scope = coroutines.Coroutines.scopeOf(
            common.AbstractCollectionBase.plus(coroutines.Coroutines.emptyContext(), lb.l0_2.DEFAULT)
    );

    public static void startPreJoin(
            String serverUrl,
            String sessionId,
            String sessionName,
            String code,
            String boatId,
            Context context,
            app.join2.SailResumeJob resumeJob
    ) {
        cb.i_2.checkNotNullParameter("serverUrl", serverUrl);
        cb.i_2.checkNotNullParameter("sessionId", sessionId);
        cb.i_2.checkNotNullParameter("sessionName", sessionName);
        cb.i_2.checkNotNullParameter("code", code);
        cb.i_2.checkNotNullParameter("boatId", boatId);

        // Cancel a previous job before starting the new one.
        lb.m1_2 prev = activeJob;
        if (prev != null) prev.cancel(null);
        // Only the application context is kept, because it outlives the caller. A null context
        // leaves appContext null and skips the service and restore steps.
        appContext = (context != null) ? context.getApplicationContext() : null;

        SessionState state = new SessionState(sessionId, sessionName, code, boatId);
        stateFlow.setValue(null, state);

        Context ctx = appContext;
        if (ctx != null) {
            RecordingUploader.startPreJoinService(ctx, sessionName);
            app.race2.RaceController.instance.restoreRace(ctx, sessionId, boatId);
        }

        RaceApiClient api = new RaceApiClient(serverUrl);
        activeJob = coroutines.Coroutines.launch(scope, null, null, new androidx.lifecycle.q0_2(api, sessionId, boatId, resumeJob, null, 16), 3);
    }

    public static void reset() {
        lb.m1_2 prev = activeJob;
        if (prev != null) prev.cancel(null);
        activeJob = null;
        stateFlow.clear(null);
    }

    public static void cancelPreJoin(Context context) {
        reset();
        Context preJoinCtx = appContext;
        if (preJoinCtx != null) {
            RecordingUploader.stopPreJoinService(preJoinCtx);
        }
        Context ctx = (context != null) ? context.getApplicationContext() : null;
        // Falls back to the context saved at start when the caller passes none.
        if (ctx == null) ctx = appContext;
        if (ctx != null) {
            ArmCoachScreen.forgetPendingArm(ctx, null,
                    "pre-join cancelled or a start of the sailor's own");
        }
    }
}
