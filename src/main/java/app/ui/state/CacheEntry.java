/*
 * Holds one ValueCache entry: its key, the generation and argument checked for reuse, and the
 * lazily built cached value.
 */
package app.ui.state;

public final class CacheEntry {
    public final Object argument;
    public final Object key;
    public final ValueCache owner;
    public h2.b_2 cached;
    public int generation;

    public CacheEntry(ValueCache valueCache, int i, Object obj, Object obj2) {
        this.owner = valueCache;
        this.key = obj;
        this.argument = obj2;
        this.generation = i;
    }
}
