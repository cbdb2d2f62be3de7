// Stands for androidx.room.InvalidationTracker: the tables it watches; observers told when they change.
package z5;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class i_2 {
    public final db.Database database;
    public final String[] tableNames;
    public final CopyOnWriteArrayList<Runnable> observers = new CopyOnWriteArrayList<>();

    public i_2(db.Database database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }

    public void notifyChanged() { for (Runnable r : observers) r.run(); }
}
