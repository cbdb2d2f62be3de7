package app.storage;

/** Where a capture run writes its events: the store of the capture database (a CaptureStore). */
public final class DbWriter {
    public final Object store;

    public DbWriter(Object store) {
        this.store = store;
    }
}
