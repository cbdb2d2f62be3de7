// Stands for com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag.
package jobs;

public enum JobFlag {
    NETWORK_UNMETERED, DEVICE_CHARGING, DEVICE_IDLE;
}
