/*
 * Combines a list of ListenableTasks into one future whose result is a list of their values in
 * input order. Each input gets an IndexedListener carrying its index. The values list is pre-sized
 * so each listener can fill its own slot, and remaining counts how many inputs are still
 * outstanding. The Future methods forward to delegate, and cancel also cancels every input.
 * allMustSucceed decides whether get stops waiting on inputs after the first failure it sees.
 */
package futures;

import androidx.lifecycle.b0_2;

import app.dispatch.AppUtils;
import app.heartbeat.ObjectAdapter;
import app.survey2.SurveyUi;
import concurrent.ListenableTask;
import callback.ScreenController;
import concurrent.ListenableTask;
import executor.AppExecutor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class CombinedFuture implements ListenableTask {
    public final boolean allMustSucceed;
    public final f4.l_2 delegate;
    public ArrayList futures;
    public final AtomicInteger remaining;
    public callback.ScreenController completer;
    public ArrayList values;

    public CombinedFuture(ArrayList list, boolean allMustSucceed, AppExecutor executor) {
        this.futures = list;
        this.values = new ArrayList(list.size());
        this.allMustSucceed = allMustSucceed;
        // The count starts at the number of inputs.
        this.remaining = new AtomicInteger(list.size());
        this.delegate = SurveyUi.buildSafely(new ObjectAdapter(5, this));
        addListener(new b0_2(4, this), AppUtils.getSharedSettings());
        // An empty input list completes at once with an empty result list.
        if (this.futures.isEmpty()) {
            this.completer.set(new ArrayList(this.values));
            return;
        }
        // Null placeholders give every index a slot, so results can be stored in any completion
        // order.
        for (int i = 0; i < this.futures.size(); i++) {
            this.values.add(null);
        }
        ArrayList arrayList = this.futures;
        for (int index = 0; index < arrayList.size(); index++) {
            ListenableTask listenableTask = (ListenableTask) arrayList.get(index);
            listenableTask.addListener(new IndexedListener(this, index, listenableTask, 0), executor);
        }
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.target.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        ArrayList arrayList = this.futures;
        // futures is null-checked here and in get, so both still work once the field is cleared.
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((ListenableTask) it.next()).cancel(mayInterruptIfRunning);
            }
        }
        // The combined future is cancelled after every input has been asked to cancel.
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return (List) this.delegate.target.get(timeout, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.target.isDone();
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // Before blocking on delegate, waits on each input in turn so its outcome is observed; the
        // final result or failure still comes from delegate.
        ArrayList arrayList = this.futures;
        if (arrayList != null && !isDone()) {
            Iterator it = arrayList.iterator();
            outer:
            while (it.hasNext()) {
                Future future = (ListenableTask) it.next();
                // A failing get usually leaves the input done, which ends this inner loop.
                while (!future.isDone()) {
                    try {
                        future.get();
                    } catch (Error e) {
                        throw e;
                    } catch (InterruptedException e2) {
                        throw e2;
                    } catch (Throwable e3) {
                        // In all-must-succeed mode the first failure stops waiting on the
                        // remaining inputs; otherwise the failed input is passed over.
                        if (this.allMustSucceed) {
                            break outer;
                        }
                    }
                }
            }
        }
        return (List) this.delegate.target.get();
    }
}
