// Stands for: unclear (((SyncJob) target).worker.cancel() in ui/host TaskRunner; app/ui2/SyncJob.java exists)
// skeleton (generated from call sites)
package app.sync;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SyncJob {
    /** The job the sync runs in; cancelled when the screen that started it goes away. */
    public lb.u1 worker;
}
