/*
 * Coroutine step that writes the current time into the static fields of ConsentDecisionHolder and
 * resets its flags according to the three captured booleans. invoke builds a fresh instance
 * through create with the given continuation and runs invokeSuspend on it at once, without
 * suspending. Every call therefore acts on a new copy of the same captured values. loadingState
 * belongs to the caller, while the holder's fields are shared by all instances.
 */
package app.ui2;

/**
 * Coroutine body that restamps ConsentDecisionHolder.startTime and adjusts the launch flags. The branches
 * are checked in order (isRunning, then forceRefresh, then fromCache), so forceRefresh and
 * fromCache only matter while running.
 */
public final class LoadingStateUpdater extends ta.i_2 implements bb.e_2 {
    public final boolean isRunning;
    public final z1.r0_2 loadingState;
    public final boolean forceRefresh;
    public final boolean fromCache;

    public LoadingStateUpdater(boolean isRunning, z1.r0_2 loadingState, boolean forceRefresh, boolean fromCache, ra.d_2 continuation) {
        super(2, continuation);
        this.isRunning = isRunning;
        this.loadingState = loadingState;
        this.forceRefresh = forceRefresh;
        this.fromCache = fromCache;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadingStateUpdater updater = (LoadingStateUpdater) create((lb.a0_2) obj, (ra.d_2) obj2);
        na.q_2 unit = na.q_2.a;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ra.d_2 create(Object obj, ra.d_2 continuation) {
        return new LoadingStateUpdater(isRunning, loadingState, forceRefresh, fromCache, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.core.AppHelpers.throwOnFailure(obj);
        long now = System.currentTimeMillis();
        if (!this.isRunning) {
            boolean wasInitialized = ConsentDecisionHolder.initialized;
            ConsentDecisionHolder.initialized = false;
            ConsentDecisionHolder.ready = false;
            ConsentDecisionHolder.startTime = now;
            this.loadingState.setValue(Boolean.FALSE);
        } else if (this.forceRefresh) {
            boolean wasInitialized = ConsentDecisionHolder.initialized;
            // The cast unboxes the value, so a null held in loadingState throws
            // NullPointerException here.
            boolean boolValue = (Boolean) this.loadingState.getValue();
            ConsentDecisionHolder.initialized = true;
            // true ^ boolValue equals !boolValue, so ready is cleared only while loadingState
            // holds false. With loadingState true, ready keeps its earlier value while initialized
            // still becomes true.
            if (true ^ boolValue) {
                ConsentDecisionHolder.ready = false;
            }
            ConsentDecisionHolder.startTime = now;
        } else if (this.fromCache) {
            boolean wasInitialized = ConsentDecisionHolder.initialized;
            ConsentDecisionHolder.startTime = now;
            this.loadingState.setValue(Boolean.FALSE);
        } else {
            boolean wasInitialized = ConsentDecisionHolder.initialized;
            ConsentDecisionHolder.startTime = now;
            this.loadingState.setValue(Boolean.FALSE);
        }
        return na.q_2.a;
    }
}
