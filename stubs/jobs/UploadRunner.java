// Stands for com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader: its event store,
// scheduler and the metrics store.
package jobs;

public class UploadRunner {
    public Object eventStore;
    public Object workScheduler;
    public Object metricsStore;

    public UploadRunner() {}
}
