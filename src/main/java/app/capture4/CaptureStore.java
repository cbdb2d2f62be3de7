package app.capture4;

/**
 * Access to the capture database's event queue (queued_event): the database and the shared insert
 * statement of one event (QueuedEventInsert).
 */
public final class CaptureStore {
    public final db.Database db;
    public final z5.SharedSQLiteStatement statementPool;

    public CaptureStore(db.Database database) {
        this.db = database;
        this.statementPool = new app.dispatch.QueuedEventInsert(database);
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

    /** The queued events of this kind that name a session, oldest first. */
    public java.util.List pendingEvents(String kind) {
        android.database.Cursor cursor = this.db.query("SELECT id, created_at, boat_id, session_id, kind, payload FROM queued_event"
                + " WHERE kind = ? AND session_id IS NOT NULL ORDER BY id", new Object[]{kind});
        try {
            java.util.ArrayList events = new java.util.ArrayList();
            while (cursor.moveToNext()) {
                events.add(new QueuedEvent(cursor.getLong(0), cursor.getLong(1), cursor.getString(2), cursor.getString(3), cursor.getString(4),
                        cursor.getString(5)));
            }
            return events;
        } finally {
            cursor.close();
        }
    }

    /** Removes one event from the queue. */
    public void deleteEvent(long id) {
        try (app.core2.SupportSQLiteStatement statement = this.db.compileStatement("DELETE FROM queued_event WHERE id = ?")) {
            statement.bindLong(1, id);
            statement.executeUpdateDelete();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
