// Stands for androidx.work.impl.Schedulers: b(configuration, database, schedulers) = schedule.
package l6;

import java.util.List;

public class i_2 extends androidx.work.impl.Schedulers {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Object configuration, androidx.work.impl.WorkDatabase database, List schedulers) {
        schedule((androidx.work.Configuration) configuration, database, schedulers);
    }
}
