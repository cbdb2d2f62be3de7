// Stands for: unclear (Kotlin MultiStepSuspendLambda: AwaitPointerEventScope.pumpJobs(jobs: JobSink) - pointer-input internals, not resolved)
// skeleton (generated from call sites)
package app.jobs;

@SuppressWarnings({"unchecked", "rawtypes"})
public class JobSink {
    /** The last state a pointer handler reported (true while a pointer is pressed). */
    public boolean state;

    public void onStateChanged(boolean state) { this.state = state; }
}
