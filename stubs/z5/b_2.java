// Stands for androidx.room.DatabaseConfiguration: a = context, b = name, c = open-helper factory, d = migrations.
package z5;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final Context a;
    public final String b;
    public final sqlite.OpenHelperFactory c;
    public final List<migration.Migration> d;
    public final boolean allowMainThreadQueries;

    public b_2(Context context, String name, sqlite.OpenHelperFactory factory, List<migration.Migration> migrations, boolean allowMainThreadQueries) {
        this.a = context;
        this.b = name;
        this.c = factory;
        this.d = migrations != null ? migrations : new ArrayList<>();
        this.allowMainThreadQueries = allowMainThreadQueries;
    }

    /** The migrations that lead from one version to another, shortest steps first; null if there is no path. */
    public List<migration.Migration> findMigrationPath(int from, int to) {
        List<migration.Migration> path = new ArrayList<>();
        int at = from;
        while (at < to) {
            migration.Migration best = null;
            for (migration.Migration m : d) {
                if (m.startVersion == at && m.endVersion <= to && (best == null || m.endVersion > best.endVersion)) best = m;
            }
            if (best == null) return null;
            path.add(best);
            at = best.endVersion;
        }
        return at == to ? path : null;
    }
}
