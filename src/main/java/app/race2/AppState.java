package app.race2;

import concurrency.Coroutines;
import concurrency.Dispatchers;
import concurrency.Job;
import flow.DoubleFormatter;
import flow.StateFlows;
import scheduling.CoroutineContext2;
import scopes.AppScope;
import scopes.IoDispatchers;
import shared.AbstractCollectionBase;

public abstract class AppState {
    /**
     * Starts as null. activeState is this same flow object, so both fields always read the same
     * value.
     */
    public static final DoubleFormatter nullableState = StateFlows.create(null);

    public static final DoubleFormatter activeState;

    public static final AppScope appScope;

    static {
        activeState = nullableState;
        Job job = Coroutines.newJob();
        CoroutineContext2 defaultDispatcher = Dispatchers.a;
        // appScope has its own Job and runs on IoDispatchers.dispatcher.immediate.
        AppScope scope = Coroutines.newScope(
                AbstractCollectionBase.combine(job, IoDispatchers.dispatcher.immediate));
        appScope = scope;
    }
}
