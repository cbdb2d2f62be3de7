/*
 * Lifecycle observer whose behaviour is picked by caseId. For case 0 the held state holds a job,
 * and on ON_STOP the observer calls e(null) on that job. Any other caseId treats the state as an
 * integer counter and increments it on each ON_RESUME, so a screen can react to every return to
 * the foreground.
 */
package app.race2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Lifecycle observer: case 0 cancels the held job on stop; the other cases bump a counter on resume. */
public final class ResumeTickObserver implements LifecycleEventObserver {
    public final int caseId;
    public final z1.r0_2 tick;

    public ResumeTickObserver(z1.r0_2 tick, int caseId) {
        this.caseId = caseId;
        this.tick = tick;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.caseId) {
            case 0:
                // Only ON_STOP acts in this case; every other event leaves the job untouched.
                if (event == Lifecycle.Event.ON_STOP) {
                    lb.m1_2 job = (lb.m1_2) this.tick.getValue();
                    // A null held value skips the call.
                    if (job != null) {
                        job.e(null);
                    }
                }
                return;
            // Case 1 and the default branch run identical code.
            case 1:
            {
                z1.r0_2 state = this.tick;
                cb.i_2.f("$tick$delegate", state);
                if (event == Lifecycle.Event.ON_RESUME) {
                    // The value is read as a Number, so the state must hold an integer; for
                    // example 3 becomes 4 after one resume.
                    int current = ((Number) state.getValue()).intValue();
                    state.setValue(current + 1);
                }
                return;
            }
            default:
            {
                z1.r0_2 state = this.tick;
                cb.i_2.f("$tick$delegate", state);
                if (event == Lifecycle.Event.ON_RESUME) {
                    int current = ((Number) state.getValue()).intValue();
                    state.setValue(current + 1);
                }
                return;
            }
        }
    }
}
