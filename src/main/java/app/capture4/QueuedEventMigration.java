package app.capture4;

/** Adds the queued_event table for the SQLite event queue. Additive only. */
public final class QueuedEventMigration extends migration.Migration {
    @Override
    public void a(e6.c_2 db) {
        // IF NOT EXISTS makes rerunning this step harmless, and no existing table or row is
        // touched.
        db.j("CREATE TABLE IF NOT EXISTS queued_event (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, boat_id TEXT NOT NULL, session_id TEXT, kind TEXT NOT NULL, payload TEXT NOT NULL, created_at INTEGER NOT NULL)");
    }

    public QueuedEventMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
