package app.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keys remembered for a while (SOS alert ids closed here), each until its expiry time. Callers
 * lock on it and prune before they look.
 */
public final class ExpiringKeys {
    public final long ttlMs;
    /** key -> time it expires */
    public final LinkedHashMap<String, Long> entries = new LinkedHashMap<>();

    public ExpiringKeys(long ttlMs) {
        this.ttlMs = ttlMs;
    }

    public final synchronized void add(long now, String key) {
        this.entries.put(key, Long.valueOf(now + this.ttlMs));
    }

    public final synchronized void prune(long now) {
        Iterator<Map.Entry<String, Long>> it = this.entries.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue().longValue() <= now) {
                it.remove();
            }
        }
    }

    public final synchronized boolean contains(long now, String key) {
        prune(now);
        return this.entries.containsKey(key);
    }
}
