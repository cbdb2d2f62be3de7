// Stands for: unclear (Kotlin MultiStepSuspendLambda: AwaitPointerEventScope.pumpJobs(jobs: JobSink) - pointer-input internals, not resolved)
// skeleton (generated from call sites)
package app.jobs;

@SuppressWarnings({"unchecked", "rawtypes"})
public class JobSink {
}
