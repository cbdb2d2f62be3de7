// Stands for com.google.android.datatransport.runtime.scheduling.Scheduler.
package scheduling;

public interface EventScheduler {
    void schedule(transport.TransportTarget target, Object event, Object callback);
}
