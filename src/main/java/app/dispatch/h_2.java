package app.dispatch;

/**
 * Shared statements of the capture database; kind 21 deletes one queued event by its id (the
 * event queue's delete after a flush).
 */
public final class h_2 extends z5.SharedSQLiteStatement {
    public final int kind;

    public h_2(db.Database database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM queued_event WHERE id = ?";
    }
}
