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
}
