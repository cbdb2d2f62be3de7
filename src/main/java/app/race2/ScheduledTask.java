package app.race2;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledTask {
    /**
     * cancelled and future are volatile, so a write on one thread is visible to the others.
     */
    public volatile boolean cancelled;

    public final TimeWindow executor;

    public volatile ScheduledFuture future;

    public final cb.j runnable;

    /** runnable under the name the registry invokes it. */
    public final cb.j callback;

    public ScheduledTask(TimeWindow executor, kotlin.jvm.functions.Function0 function0) {
        this.executor = executor;
        this.runnable = (cb.j) function0;
        this.callback = this.runnable;
    }
}
