package app.race2;

/** One entry of a listed selection, known by its key. */
public final class ListEntry {
    public final String key;

    public ListEntry(String key) {
        this.key = key;
    }
}
