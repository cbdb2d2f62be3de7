package app.capture4;

/**
 * Access to the capture database's event queue (queued_event): the database and the shared insert
 * statement of one event (DeleteStatementPool).
 */
public final class CaptureStore {
    public final db.Database db;
    public final z5.SharedSQLiteStatement statementPool;

    public CaptureStore(db.Database database) {
        this.db = database;
        this.statementPool = new app.dispatch.DeleteStatementPool(database);
    }

    /** How many events wait in the queue (rows of queued_event). */
    public int queueSize() {
        android.database.Cursor cursor = this.db.query("SELECT COUNT(*) FROM queued_event", new Object[0]);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
