// Stands for androidx.room.SharedSQLiteStatement: one compiled statement reused while not in use.
package z5;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSQLiteStatement {
    public final db.Database database;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private app.core2.SupportSQLiteStatement statement;

    public SharedSQLiteStatement(db.Database database) { this.database = database; }

    public abstract String createQuery();

    public app.core2.SupportSQLiteStatement acquire() {
        database.assertNotMainThread();
        if (lock.compareAndSet(false, true)) {
            if (statement == null) statement = database.compileStatement(createQuery());
            return statement;
        }
        return database.compileStatement(createQuery());
    }

    public void release(app.core2.SupportSQLiteStatement s) { if (s == statement) lock.set(false); }
}
