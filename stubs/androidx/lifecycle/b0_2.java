// Stands for an R8 group of small future listeners (kind picks the body): kind 3 cancels the linked input
// future when the controller completes (a no-op once it is done), kind 4 cancels the inputs of a list
// future that was cancelled.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.Future;

public final class b0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b0_2(int kind, Object target) { this.kind = kind; this.target = target; }

    @Override
    public void run() {
        if (kind == 3) {
            cancel(target, true);
        } else if (kind == 4) {
            // The list future (futures.CombinedFuture): when it was cancelled, its inputs are cancelled too.
            try {
                boolean cancelled = (Boolean) target.getClass().getMethod("isCancelled").invoke(target);
                Object inputs = target.getClass().getField("futures").get(target);
                if (cancelled && inputs != null) {
                    for (Object in : (List<?>) inputs) cancel(in, false);
                }
            } catch (ReflectiveOperationException ignored) {
            }
        }
    }

    static void cancel(Object future, boolean interrupt) {
        if (future instanceof Future) { ((Future<?>) future).cancel(interrupt); return; }
        try {
            future.getClass().getMethod("cancel", boolean.class).invoke(future, interrupt);
        } catch (ReflectiveOperationException ignored) {
        }
    }
}
