// Stands for androidx.room.RoomDatabase: the generated _Impl gives the invalidation tracker (e), the open
// helper (f), auto-migrations (g, i) and type converters (j); queries and transactions go to a real SQLite
// database through the open helper.
package db;

import android.database.Cursor;
import android.os.Looper;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class Database {
    public d6.d_2 openHelper;
    public z5.b_2 configuration;
    public z5.i_2 invalidationTracker;
    public boolean allowMainThreadQueries = true;

    public Database() {}

    public abstract z5.i_2 e();

    public abstract d6.d_2 f(z5.b_2 config);

    public List g(Map autoMigrationSpecs) { return new java.util.ArrayList<>(); }

    public Set i() { return new java.util.HashSet<>(); }

    public Map<Class<?>, List<Class<?>>> j() { return new java.util.HashMap<>(); }

    public void init(z5.b_2 config) {
        this.configuration = config;
        this.allowMainThreadQueries = config.allowMainThreadQueries;
        this.openHelper = f(config);
        this.invalidationTracker = e();
    }

    public d6.d_2 getOpenHelper() { return openHelper; }

    public e6.c_2 getDb() { return openHelper.getWritableDatabase(); }

    public void assertNotMainThread() {
        if (!allowMainThreadQueries && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** b() = assertNotMainThread. */
    public void b() { assertNotMainThread(); }

    /** c() = beginTransaction. */
    public void c() { beginTransaction(); }

    public Cursor query(d6.f_2 query) { return getDb().query(query); }

    public Cursor query(String sql, Object[] args) { return getDb().query(sql, args); }

    public app.core2.SupportSQLiteStatement compileStatement(String sql) {
        assertNotMainThread();
        return getDb().compileStatement(sql);
    }

    public void beginTransaction() {
        assertNotMainThread();
        getDb().beginTransaction();
    }

    public void setTransactionSuccessful() { getDb().setTransactionSuccessful(); }

    /** o() = setTransactionSuccessful. */
    public void o() { setTransactionSuccessful(); }

    /** k() = endTransaction. */
    public void k() { endTransaction(); }

    public void endTransaction() {
        getDb().endTransaction();
        if (!getDb().inTransaction() && invalidationTracker != null) invalidationTracker.notifyChanged();
    }

    public boolean inTransaction() { return getDb().inTransaction(); }

    public void runInTransaction(Runnable body) {
        beginTransaction();
        try {
            body.run();
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    public boolean isOpen() { return openHelper != null && getDb().isOpen(); }

    public void close() { if (openHelper != null) openHelper.close(); }
}
