package app.race;

import app.race2.ScheduledTask;
import app.race2.TaskRegistry;

/**
 * The watchdog probe of a registered task (kind 15): once the task has been alive for its abort
 * time, its callback runs once and the task leaves the registry.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final ScheduledTask task;

    public TaskRunnable(int kind, ScheduledTask task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        ScheduledTask task = this.task;
        if (task.cancelled) {
            return;
        }
        // The window holds the abort time (startMs) and the task's creation time (endMs).
        long ageMs = System.currentTimeMillis() - task.executor.endMs;
        if (ageMs >= task.executor.startMs) {
            task.cancelled = true;
            TaskRegistry.cancelTask(task);
            task.callback.invoke();
        }
    }
}
