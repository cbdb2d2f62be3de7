/*
 * Static helpers for ListenableTask: attaching callbacks, combining task lists through
 * CombinedFuture, reading a finished result, wrapping a plain value as a completed future, and
 * linking a task to a ScreenController or a transform function. Listeners run on the executor
 * passed in, or otherwise on the shared executor from AppUtils.
 */
package futures;

import androidx.lifecycle.b0_2;

import app.dispatch.AppUtils;
import app.survey2.SurveyUi;
import callback.ScreenController;
import util.MathKt;
import concurrent.ListenableTask;
import executor.AppExecutor;
import listeners.PropagateListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class Futures {
    public static void addCallback(ListenableTask future, RunSummary callback, Executor executor) {
        // A null callback fails right away instead of when the task completes.
        if (callback == null) {
            throw new NullPointerException();
        }
        future.addListener(new ClickAction(future, 0, callback), executor);
    }

    public static CombinedFuture allAsList(List list) {
        // The list is copied so later changes to the caller's list do not affect the combined
        // future, and one failed input fails the whole result.
        return new CombinedFuture(new ArrayList(list), true, AppUtils.getSharedSettings());
    }

    public static Object getDone(Future future) throws ExecutionException {
        boolean done = future.isDone();
        // Requires a completed future, so the get below does not wait.
        MathKt.checkState("Future was expected to be done, " + future, done);
        return getUninterruptibly(future);
    }

    // Retries get() when interrupted and restores the interrupt flag once a result or failure arrives.
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            Object result;
            try {
                result = future.get();
            } catch (InterruptedException ignored) {
                interrupted = true;
                // Interruption is remembered and get is retried until it returns or throws
                // something else.
                continue;
            } catch (Throwable e) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw e;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return result;
        }
    }

    public static ImmediateFuture immediateFuture(Object obj) {
        // null maps to the shared NULL instance, so no new object is made for it.
        return obj == null ? ImmediateFuture.NULL : new ImmediateFuture(0, obj);
    }

    public static ListenableTask nonCancellationPropagating(ListenableTask future) {
        if (future == null) {
            throw new NullPointerException();
        }
        // A task that is already done is returned as it is, since cancelling a done future has no
        // effect.
        if (future.isDone()) {
            return future;
        }
        return SurveyUi.buildSafely(new ProfileUtil(future, 1));
    }

    public static void propagate(ListenableTask future, callback.ScreenController controller) {
        // Uses the shared executor and also links the controller back to the future.
        propagateTo(true, future, controller, AppUtils.getSharedSettings());
    }

    public static void propagateTo(boolean linkController, ListenableTask future, callback.ScreenController controller, AppExecutor executor) {
        if (future == null) {
            throw new NullPointerException();
        }
        if (controller == null) {
            throw new NullPointerException();
        }
        if (executor == null) {
            throw new NullPointerException();
        }
        // The future's completion is delivered to a PropagateListener that wraps the controller.
        addCallback(future, new PropagateListener(6, controller), executor);
        if (linkController) {
            // Only when linked does the controller get a listener that refers back to the future.
            controller.addListener(new b0_2(3, future), AppUtils.getSharedSettings());
        }
    }

    public static CombinedFuture allAsListPartial(ArrayList list) {
        // Unlike allAsList, get keeps waiting past failed inputs.
        return new CombinedFuture(new ArrayList(list), false, AppUtils.getSharedSettings());
    }

    public static TransformFuture transform(ListenableTask future, AsyncFunction asyncFunction, Executor executor) {
        TransformFuture transformFuture = new TransformFuture(asyncFunction, future);
        // The TransformFuture itself is the listener, so it runs on executor once the source
        // future completes.
        future.addListener(transformFuture, executor);
        return transformFuture;
    }
}
