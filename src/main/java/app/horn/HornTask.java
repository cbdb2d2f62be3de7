/*
 * Runnable with two jobs, chosen by taskId. Id 0 runs one latency step for a HornLatencyMonitor,
 * and any other id runs the endless horn worker for a HornOutputs. The worker takes each next
 * HornSignal from RaceHorn, fires it and disarms after a gun signal. Once the controller's pending
 * map is empty, it clears RaceHorn.queuedFlag and releases the wake lock.
 */
package app.horn;

import android.os.PowerManager;

import java.util.LinkedHashMap;

import app.race2.AppLog;
import app.race2.StartSignal;
import app.dispatch.TaskDispatcher;

public final class HornTask implements Runnable {
    public final int taskId;
    public final Object subject;

    @Override // java.lang.Runnable
    public final void run() {
        try {
            switch (this.taskId) {
                case 0:
                    HornLatencyMonitor hornLatencyMonitor = (HornLatencyMonitor) this.subject;
                    try {
                        // With no latency measured yet it calibrates first, and otherwise it
                        // uploads the known value; any failure goes to a.a_2.o and ends the task.
                        if (hornLatencyMonitor.latencyMs == null) {
                            hornLatencyMonitor.calibrateFromServer();
                        } else {
                            hornLatencyMonitor.uploadLatency();
                        }
                        return;
                    } catch (Throwable th) {
                        a.a_2.o(th);
                        return;
                    }
                default:
                    HornOutputs controller = (HornOutputs) this.subject;
                    PowerManager.WakeLock wakeLock = controller.wakeLock;
                    RaceHorn instance = RaceHorn.INSTANCE;
                    try {
                        // Requests -19, Android's urgent-audio priority, and if the platform
                        // refuses, the worker still runs at its normal priority.
                        android.os.Process.setThreadPriority(-19);
                    } catch (Throwable th2) {
                        a.a_2.o(th2);
                    }
                    while (true) {
                        HornSignal next;
                        try {
                            next = RaceHorn.takeNext(controller);
                        } catch (Exception e) {
                            if (e instanceof InterruptedException) {
                                throw e;
                            }
                            AppLog.warn("horn", "worker: " + e.getMessage());
                            // An interrupt during this sleep is not caught here, so it leaves the
                            // loop through the outer catch and ends the worker.
                            Thread.sleep(1000L);
                            continue;
                        }
                        Object result;
                        try {
                            RaceHorn.fire(controller, next);
                            result = na.q_2.a;
                        } catch (Throwable th4) {
                            result = a.a_2.o(th4);
                        }
                        Throwable failure = na.l_2.a(result);
                        if (failure != null) {
                            AppLog.warn("horn", next.id + " failed: " + failure.getMessage());
                        }
                        if (next.cue == StartSignal.GUN) {
                            RaceHorn.arm(controller, false);
                        }
                        TaskDispatcher holderView = controller.holderView;
                        boolean empty;
                        synchronized (holderView) {
                            empty = ((LinkedHashMap) holderView.holder).isEmpty();
                        }
                        // The wake lock is given up only when no signals remain, so it stays held
                        // between back-to-back signals.
                        if (empty) {
                            kotlinx.coroutines.flow.MutableStateFlow<Boolean> queuedFlag = RaceHorn.armed;
                            queuedFlag.setValue(Boolean.FALSE);
                            try {
                                if (wakeLock.isHeld()) {
                                    wakeLock.release();
                                }
                            } catch (Throwable th3) {
                                a.a_2.o(th3);
                            }
                        }
                    }
            }
        } catch (Throwable th) {
            // rethrow lets checked exceptions such as InterruptedException escape run unchanged.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, including checked ones, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public HornTask(int taskId, Object subject) {
        this.taskId = taskId;
        this.subject = subject;
    }
}
