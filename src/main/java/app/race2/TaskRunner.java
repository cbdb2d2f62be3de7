/*
 * Runs one of five fixed tasks, picked by which, when a is called. 0 resets ViewState and 1
 * re-arms the GPS idle timeout and flushes the GNSS log. 2 lowers the pending issue count, and 3
 * passes null to the stored job's e, drops it and resets FlowState. Any other value clears the
 * "tab" navigation.
 */
package app.race2;

import android.os.Handler;

public final class TaskRunner implements z1.a0_2 {
    public final int which;

    public TaskRunner(int which) {
        this.which = which;
    }

    @Override
    public final void a() {
        switch (this.which) {
            case 0:
                ViewState.reset();
                return;
            case 1:
                // The idle timeout is re-armed to 300000 ms only while the GPS runs and GNSS is not kept on.
                // Removing the old callback first leaves a single pending timeout.
                if (LocationState.isGpsActive() && !(Boolean) LocationState.gnssActive.getValue()) {
                    Handler handler = LocationState.mainHandler;
                    Runnable timeout = LocationState.timeoutTask;
                    handler.removeCallbacks(timeout);
                    handler.postDelayed(timeout, 300000L);
                }
                // The log is flushed whenever Recorder.current() returns a recorder, whether or
                // not the timeout was re-armed above.
                if (Recorder.current() != null) {
                    GnssLog.flush();
                }
                return;
            case 2: {
                z1.y0_2 count = IssueBannersKt.pendingIssueCount;
                // The count drops by exactly one with no floor, so each run has to match one
                // earlier increase or the count goes below 0.
                count.setValue(((Number) count.getValue()).intValue() - 1);
                return;
            }
            case 3: {
                lb.m1_2 job = JobHolder.job;
                if (job != null) {
                    job.e(null);
                }
                // JobHolder.job is cleared even when it was already null, so a repeated run only
                // resets FlowState again.
                JobHolder.job = null;
                FlowState.reset();
                return;
            }
            default:
                app.mesh.Navigator.clear("tab");
                return;
        }
    }
}
