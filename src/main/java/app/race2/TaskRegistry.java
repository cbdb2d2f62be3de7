package app.race2;

import app.mesh.DaemonThreadFactory;
import app.race.TaskRunnable;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Registry of live tasks, each with its creation time, probed by a watchdog that
 * runs the callbacks of tasks that have been alive too long.
 */
public abstract class TaskRegistry {

  // Live tasks, probed by the watchdog.
  public static final ConcurrentHashMap.KeySetView tasks = ConcurrentHashMap.newKeySet();

  /** Single-threaded scheduler for the watchdog probes. */
  public static final ScheduledExecutorService executor =
      Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory(5));

  public static volatile Lambda clock = LiveValueProvider.TRUE_FLAG;

  /**
   * Invokes every live task's callback whatever its age and returns how many were invoked,
   * throwing ones included.
   */
  /** runAllTasks and runStaleTasks under the names the upload queue calls them. */
  public static int abortAll() {
    return runAllTasks();
  }

  public static int abortStalled() {
    return runStaleTasks();
  }

  public static int runAllTasks() {
    int n = 0;
    for (final ScheduledTask t : (ConcurrentHashMap.KeySetView<ScheduledTask, ?>) tasks) {
      try {
        t.callback.invoke();
      } catch (Throwable th) {
        // The failure is wrapped and dropped so one throwing callback can't stop the loop over the
        // rest.
        ResultKt.createFailure(th);
      } finally {
        n += 1;
      }
    }
    return n;
  }

  /**
   * Invokes only tasks whose endMs is at least 15 000 ms before now, e.g. endMs 1 000 at now 16
   * 000; returns that count.
   */
  public static int runStaleTasks() {
    final long threshold = 15000L;
    final long now = System.currentTimeMillis();
    int n = 0;
    for (final ScheduledTask t : (ConcurrentHashMap.KeySetView<ScheduledTask, ?>) tasks) {
      if (now - t.executor.endMs >= threshold) {
        try {
          t.callback.invoke();
        } catch (Throwable th) {
          ResultKt.createFailure(th);
        } finally {
          n += 1;
        }
      }
    }
    return n;
  }

  /**
   * cancel(false) lets a probe that is already running finish; the task leaves the set even when
   * no future was stored.
   */
  public static void cancelTask(final ScheduledTask task) {
    final Future future = task.future;
    if (future != null) {
      future.cancel(false);
    }
    tasks.remove(task);
  }

  /** Age in ms of the oldest live task, or -1 when there is none. */
  public static long oldestTaskAgeMs() {
    final Iterator it = tasks.iterator();
    Long stalled;
    if (!it.hasNext()) {
      stalled = null;
    } else {
      TimeWindow first = ((ScheduledTask) it.next()).executor;
      stalled = System.currentTimeMillis() - first.endMs;
      while (it.hasNext()) {
        TimeWindow next = ((ScheduledTask) it.next()).executor;
        Long age = System.currentTimeMillis() - next.endMs;
        // Keeps the largest age seen; each age is sampled at a slightly different instant.
        if (stalled.compareTo(age) < 0) {
          stalled = age;
        }
      }
    }
    return (stalled != null) ? stalled : -1L;
  }

  /**
   * Registers the task and starts a fixed-delay probe whose first run is after 2 s.
   */
  public static ScheduledTask scheduleTask(Function0 callback, long abortMs) {
    final TimeWindow created = new TimeWindow(abortMs, System.currentTimeMillis());
    final ScheduledTask task = new ScheduledTask(created, callback);
    // The task is in the set before its future is assigned, so future can briefly be null;
    // cancelTask allows for that.
    tasks.add(task);
    // Probe every 2 s on the scheduler's own thread.
    task.future = executor.scheduleWithFixedDelay(new TaskRunnable(15, task), 2L, 2L, TimeUnit.SECONDS);
    return task;
  }
}
