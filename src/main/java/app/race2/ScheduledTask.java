package app.race2;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledTask {
    /**
     * cancelled and future are volatile, so a write on one thread is visible to the others.
     */
    public volatile boolean cancelled;

    public final TimeWindow executor;

    public volatile ScheduledFuture future;

    /** The action run when the task is due: a lambda, or a Function0 such as DispatchLambda. */
    public final kotlin.jvm.functions.Function0 runnable;

    /** runnable under the name the registry invokes it. */
    public final kotlin.jvm.functions.Function0 callback;

    public ScheduledTask(TimeWindow executor, kotlin.jvm.functions.Function0 function0) {
        this.executor = executor;
        this.runnable = function0;
        this.callback = this.runnable;
    }
}
