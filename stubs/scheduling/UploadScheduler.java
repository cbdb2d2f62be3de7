// Stands for com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler.
package scheduling;

public interface UploadScheduler {
    void schedule(transport.TransportTarget target, int attemptNumber, boolean force);
}
