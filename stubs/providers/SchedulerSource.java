// Stands for javax.inject.Provider<Scheduler> (datatransport wiring).
package providers;

public interface SchedulerSource extends inject.InstanceProvider<Object> {
}
