// Stands for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore: its SQLite
// database, clock and config; recordDropped, tryWithCursor, inTransaction.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

@SuppressWarnings({"rawtypes", "unchecked"})
public class EventDatabaseStore {
    public interface Clock { long getTime(); }

    public static class StoreConfig {
        public long maxStorageSizeInBytes = 10 * 1024 * 1024;
        public int loadBatchSize = 200;
        public int criticalSectionEnterTimeoutMs = 10000;
        public long maxAgeMillis = 7L * 24 * 60 * 60 * 1000;
        public int maxBlobByteSizePerRow = 80 * 1024;
    }

    public final SQLiteOpenHelper helper;
    public final Clock wallClock;
    public final Clock monotonicClock;
    public final StoreConfig storeConfig;

    public EventDatabaseStore(SQLiteOpenHelper helper, Clock wallClock, Clock monotonicClock, StoreConfig config) {
        this.helper = helper;
        this.wallClock = wallClock != null ? wallClock : System::currentTimeMillis;
        this.monotonicClock = monotonicClock != null ? monotonicClock : android.os.SystemClock::elapsedRealtime;
        this.storeConfig = config != null ? config : new StoreConfig();
    }

    public SQLiteDatabase getDatabase() { return helper.getWritableDatabase(); }
    public SQLiteDatabase database() { return getDatabase(); }

    public static Object tryWithCursor(Cursor cursor, Object function) {
        try {
            return apply(function, cursor);
        } finally {
            cursor.close();
        }
    }

    public Object inTransaction(Object function) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object r = apply(function, db);
            db.setTransactionSuccessful();
            return r;
        } finally {
            db.endTransaction();
        }
    }

    public void recordDropped(long count, metrics.DropReason reason, String logSource) {
        inTransaction((java.util.function.Function<SQLiteDatabase, Object>) db -> {
            String[] args = {logSource, Integer.toString(reason.number)};
            Cursor c = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
            boolean exists;
            try { exists = c.getCount() > 0; } finally { c.close(); }
            if (!exists) {
                android.content.ContentValues v = new android.content.ContentValues();
                v.put("log_source", logSource);
                v.put("reason", reason.number);
                v.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, v);
            } else {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count + " WHERE log_source = ? AND reason = ?", args);
            }
            return null;
        });
    }

    static Object apply(Object function, Object arg) {
        if (function instanceof java.util.function.Function) return ((java.util.function.Function) function).apply(arg);
        if (function instanceof kotlin.jvm.functions.Function1) return ((kotlin.jvm.functions.Function1) function).invoke(arg);
        if (function instanceof ops.IndexedFunction) return ((ops.IndexedFunction) function).apply(arg);
        throw new IllegalArgumentException("not a function: " + function);
    }
}
