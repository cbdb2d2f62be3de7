// Stands for com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig: configs by
// priority; delayFor = getScheduleDelay (exponential backoff bounded by the config).
package jobs;

import java.util.Map;

public class SchedulerSettings {
    public final Map<Object, ConfigEntry> configs;

    public SchedulerSettings(Map<Object, ConfigEntry> configs) { this.configs = configs; }

    public long delayFor(Object priority, long minimumTime, int attemptNumber) {
        long base = minimumTime - System.currentTimeMillis();
        ConfigEntry c = configs.get(priority);
        int attempts = Math.max(1, attemptNumber) - 1;
        long backoff = (long) (Math.pow(3, attempts) * c.delta * Math.max(1.0, Math.log(10000) / Math.log((c.delta > 1 ? c.delta : 2) * attempts + 2)));
        return Math.min(Math.max(backoff, base), c.maxAllowedDelay);
    }
}
