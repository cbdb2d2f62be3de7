// Stands for androidx.work.impl.Processor: starts a work spec's worker on the configuration's executor and
// records its outcome (success/failure end one-time work; retry and periodic work are enqueued again after
// the backoff or interval). A spec with an initial delay first runs once the delay has passed.
package work;

import android.content.Context;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Processor extends androidx.work.impl.Processor {
    public final Context context;
    public final k6.b_2 configuration;
    public final androidx.work.impl.WorkDatabase database;
    private final Set<String> running = new HashSet<>();
    private final java.util.Map<String, Long> due = new java.util.HashMap<>();
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "work-timer");
        t.setDaemon(true);
        return t;
    });
    /** Called when work is due again (set by the work manager to reschedule). */
    public Runnable onDue;

    public Processor(Context context, k6.b_2 configuration, androidx.work.impl.WorkDatabase database) {
        this.context = context;
        this.configuration = configuration;
        this.database = database;
    }

    @Override
    public synchronized boolean isEnqueued(String id) { return running.contains(id); }

    public boolean startWork(t6.j id) { return startWork(id.a); }

    public boolean startWork(String id) {
        t6.o_2 spec = database.v().j(id);
        if (spec == null || spec.b != k6.e0_2.ENQUEUED) return false;
        synchronized (this) {
            // The initial delay (spec.g) holds the first run back until it has passed.
            Long at = due.get(id);
            if (at == null && spec.g > 0L) {
                startWhenDue(id, spec.g);
                return false;
            }
            if (at != null && at > System.currentTimeMillis()) return false;
            if (!running.add(id)) return false;
        }
        spec.b = k6.e0_2.RUNNING;
        configuration.executor.execute(() -> runWorker(spec));
        return true;
    }

    public void stopWork(String id) {
        t6.o_2 spec = database.v().j(id);
        if (spec != null && !spec.b.isFinished()) spec.b = k6.e0_2.CANCELLED;
    }

    private void runWorker(t6.o_2 spec) {
        ListenableWorker.Result result;
        try {
            Class<?> cls = Class.forName(spec.c, true, context.getClassLoader());
            WorkerParameters params = new WorkerParameters(UUID.nameUUIDFromBytes(spec.a.getBytes()), spec.e != null ? spec.e : Data.EMPTY, new HashSet<>(), spec.k);
            ListenableWorker worker = (ListenableWorker) cls.getConstructor(Context.class, WorkerParameters.class).newInstance(context.getApplicationContext(), params);
            k6.s_2.d().a("WM-Processor", spec.c + " " + spec.a + " starting, input " + params.inputData.values);
            result = worker.startWork();
            k6.s_2.d().a("WM-Processor", spec.c + " " + spec.a + " returned " + result);
        } catch (Throwable t) {
            k6.s_2.d().c("WM-Processor", "Work " + spec.a + " failed", t);
            result = ListenableWorker.Result.failure();
        }
        synchronized (this) { running.remove(spec.a); }
        if (spec.b == k6.e0_2.CANCELLED) return;
        long delay;
        if (result instanceof ListenableWorker.Result.Retry) {
            spec.k++;
            delay = spec.backoffDelayMs * spec.k;
        } else if (spec.d()) {
            spec.k = 0;
            delay = spec.h;
        } else {
            spec.b = result instanceof ListenableWorker.Result.Success ? k6.e0_2.SUCCEEDED : k6.e0_2.FAILED;
            return;
        }
        spec.b = k6.e0_2.ENQUEUED;
        startWhenDue(spec.a, delay);
    }

    /** Holds the work back for delay ms (a schedule in between does not start it), then starts it. */
    private synchronized void startWhenDue(String id, long delay) {
        due.put(id, System.currentTimeMillis() + delay);
        TIMER.schedule(() -> {
            synchronized (this) { due.put(id, 0L); }
            startWork(id);
        }, delay, TimeUnit.MILLISECONDS);
    }
}
