package app.camera.consent;

import lt.velroren.app.capture.sinks.CaptureDb_Impl;

/**
 * Open-helper delegate of the capture database (capture.db, version 2): creates and drops the
 * queued_record and queued_event tables. The open helper calls these methods by name.
 */
public final class n_2 {
    public final int version = 2;
    public final CaptureDb_Impl database;

    public n_2(CaptureDb_Impl database) {
        this.database = database;
    }

    public final void createAllTables(e6.c_2 db) {
        db.j("CREATE TABLE IF NOT EXISTS `queued_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `boat_id` TEXT NOT NULL, `session_id` TEXT, `payload` TEXT NOT NULL, `created_at` INTEGER NOT NULL)");
        db.j("CREATE TABLE IF NOT EXISTS `queued_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `boat_id` TEXT NOT NULL, `session_id` TEXT, `kind` TEXT NOT NULL, `payload` TEXT NOT NULL, `created_at` INTEGER NOT NULL)");
    }

    public final void dropAllTables(e6.c_2 db) {
        db.j("DROP TABLE IF EXISTS `queued_record`");
        db.j("DROP TABLE IF EXISTS `queued_event`");
    }

    public final void onCreate(e6.c_2 db) {
    }

    public final void onOpen(e6.c_2 db) {
    }

    public final void onPreMigrate(e6.c_2 db) {
    }

    public final void onPostMigrate(e6.c_2 db) {
    }
}
