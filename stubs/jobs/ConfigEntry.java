// Stands for com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.ConfigValue.
package jobs;

import java.util.Set;

public class ConfigEntry {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<JobFlag> flags;

    public ConfigEntry(long delta, long maxAllowedDelay, Set<JobFlag> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
