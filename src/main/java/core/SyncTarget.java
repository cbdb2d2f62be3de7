package core;

/** What a cloud sync runs for, by id. */
public final class SyncTarget {
    public final String id;

    public SyncTarget(String id) {
        this.id = id;
    }
}
