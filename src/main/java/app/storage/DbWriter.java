package app.storage;

/**
 * Where a capture run writes its events: the store of the capture database (a CaptureStore), and
 * the API client (a function giving the RaceApiClient) the queued events are sent with.
 */
public final class DbWriter {
    public final Object store;
    public final bb.a_2 client;

    public DbWriter(Object store, bb.a_2 client) {
        this.store = store;
        this.client = client;
    }

    /**
     * Sends the queued compass test steps of a known session (TestStepPoster, through EventFlusher,
     * in the calling coroutine) and removes those the server took; the capture loop calls it each
     * turn. Returns how many were sent.
     */
    public Object flush(ra.d_2 completion) {
        app.capture4.CaptureStore captureStore = (app.capture4.CaptureStore) store;
        java.util.List events = captureStore.pendingEvents("test_step");
        int sent = ((Number) new t.EventFlusher().flushEvents(events, new app.capture4.TestStepPoster(client, null), completion)).intValue();
        for (int i = 0; i < sent; i++) {
            captureStore.deleteEvent(((app.capture4.QueuedEvent) events.get(i)).id);
        }
        return Integer.valueOf(sent);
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
