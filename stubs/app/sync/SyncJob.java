// Stands for: unclear (((SyncJob) target).worker.cancel() in ui/host TaskRunner; app/ui2/SyncJob.java exists)
// skeleton (generated from call sites)
package app.sync;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SyncJob {
    public static Object worker;
}
