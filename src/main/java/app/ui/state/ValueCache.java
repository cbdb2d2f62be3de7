/*
 * Keeps one entry per key in insertion order and hands out a lazily built h2.b_2 per entry.
 * getOrCreateEntry reuses an entry only while generation and argument still match; findValue
 * answers from the entries first and falls back to a slot table from slotTableSource.
 */
package app.ui.state;

import java.util.LinkedHashMap;

import app.push.ScreenContent;

public final class ValueCache {
    public final i2.d_2 density;
    public final StateResetLambda slotTableSource;
    public final LinkedHashMap entries;

    public ValueCache(i2.d_2 resultCallback, StateResetLambda stateResetLambda) {
        this.density = resultCallback;
        this.slotTableSource = stateResetLambda;
        this.entries = new LinkedHashMap();
    }

    public final bb.e_2 getOrCreateEntry(Object obj, int i, Object obj2) {
        LinkedHashMap linkedHashMap = this.entries;
        CacheEntry cacheEntry = (CacheEntry) linkedHashMap.get(obj);
        // Reuse needs the same key, an equal generation and an argument that cb.i_2.b accepts;
        // otherwise the entry is replaced, losing its cached value, though the key keeps its place
        // in the LinkedHashMap.
        if (cacheEntry != null && cacheEntry.generation == i && cb.i_2.b(cacheEntry.argument, obj2)) {
            h2.b_2 composableLambda = cacheEntry.cached;
            if (composableLambda == null) {
                ScreenContent screenContent = new ScreenContent(cacheEntry.owner, 23, cacheEntry);
                h2.b_2 composableLambda2 = new h2.b_2(1403994769, screenContent, true);
                cacheEntry.cached = composableLambda2;
                return composableLambda2;
            }
            return composableLambda;
        }
        CacheEntry cacheEntry2 = new CacheEntry(this, i, obj, obj2);
        linkedHashMap.put(obj, cacheEntry2);
        // A fresh entry has no cached value yet, so one wrapping this entry is built and stored on
        // it.
        h2.b_2 composableLambda3 = cacheEntry2.cached;
        if (composableLambda3 == null) {
            ScreenContent screenContent2 = new ScreenContent(this, 23, cacheEntry2);
            h2.b_2 composableLambda4 = new h2.b_2(1403994769, screenContent2, true);
            cacheEntry2.cached = composableLambda4;
            return composableLambda4;
        }
        return composableLambda3;
    }

    public final Object findValue(Object obj) {
        CacheEntry cacheEntry;
        // A null key gives null at once; a stored entry gives its argument.
        if (obj == null || (cacheEntry = (CacheEntry) this.entries.get(obj)) == null) {
            if (obj != null) {
                l1.k_2 slotTable = (l1.k_2) this.slotTableSource.b();
                // The table is fetched again on each miss; an index of -1 means the key is absent
                // and gives null.
                int indexOfKey = slotTable.d.indexOfKey(obj);
                if (indexOfKey != -1) {
                    return slotTable.b(indexOfKey);
                }
                return null;
            }
            return null;
        }
        return cacheEntry.argument;
    }
}
