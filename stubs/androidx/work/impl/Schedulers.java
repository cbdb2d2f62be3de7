// Stands for androidx.work.impl.Schedulers: schedule() hands the enqueued work specs to each scheduler.
package androidx.work.impl;

import java.util.List;

public class Schedulers {
    public static void schedule(androidx.work.Configuration configuration, WorkDatabase database, List<? extends Scheduler> schedulers) {
        if (schedulers == null || schedulers.isEmpty()) return;
        t6.o_2[] specs = database.v().eligibleForScheduling().toArray(new t6.o_2[0]);
        if (specs.length == 0) return;
        for (Scheduler s : schedulers) s.schedule(specs);
    }
}
