package app.storage;

/** Where a capture run writes its events: the store of the capture database (a CaptureStore). */
public final class DbWriter {
    public final Object store;

    public DbWriter(Object store) {
        this.store = store;
    }

    /**
     * Queues one "mode" event for the capture run: the boat, the joined session and the data mode
     * profile in force (DataModeSettings.toJson), so the server learns the mode with the data.
     */
    public void syncModeRow(lt.velroren.app.capture.CaptureService service) {
        app.capture4.CaptureStore captureStore = (app.capture4.CaptureStore) store;
        String payload = app.race2.DataModeSettings.INSTANCE.toJson(app.race2.PrefsStore.prefs(service)).toString();
        Object session = service.getCaptureSession();
        app.core2.SupportSQLiteStatement statement = captureStore.statementPool.acquire();
        try {
            statement.bindLong(1, 0L);
            statement.bindString(2, service.boatId);
            if (session == null) statement.bindNull(3); else statement.bindString(3, String.valueOf(session));
            statement.bindString(4, "mode");
            statement.bindString(5, payload);
            statement.bindLong(6, System.currentTimeMillis());
            statement.executeInsert();
        } finally {
            captureStore.statementPool.release(statement);
        }
    }
}
