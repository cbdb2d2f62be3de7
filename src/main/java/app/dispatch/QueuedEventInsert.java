package app.dispatch;

/**
 * Shared insert statement of the capture database's event queue (queued_event): id (0 lets the
 * database number it), boat id, session id (may be null), kind, JSON payload, creation time.
 */
public final class QueuedEventInsert extends z5.SharedSQLiteStatement {

    public QueuedEventInsert(db.Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `queued_event` (`id`,`boat_id`,`session_id`,`kind`,`payload`,`created_at`)"
                + " VALUES (nullif(?, 0),?,?,?,?,?)";
    }
}
