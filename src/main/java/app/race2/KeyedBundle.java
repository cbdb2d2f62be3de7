package app.race2;

/** A file key together with its summary and route head. */
public final class KeyedBundle {
    public final FileKey key;
    public final Summary bundle;
    public final RouteHead extra;

    public KeyedBundle(FileKey key, Summary bundle, RouteHead extra) {
        // Only key goes through cb.i_2.f; bundle and extra are stored without it.
        cb.i_2.f("key", key);
        this.key = key;
        this.bundle = bundle;
        this.extra = extra;
    }
}
