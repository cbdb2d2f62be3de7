package app.threading;

import android.os.Process;

/**
 * Thread body of the app's daemon threads: runs the task at background priority. Kind 1 is the
 * rudder detector, kind 2 the sails backfill.
 */
public final class RunnableWrapper implements Runnable {
    public final Runnable task;
    public final int kind;

    public RunnableWrapper(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        } catch (Throwable ignored) {
            // the task still runs at the default priority
        }
        this.task.run();
    }
}
