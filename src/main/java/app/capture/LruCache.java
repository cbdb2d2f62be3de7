/*
 * Maps String keys to values of one type chosen by kind, TrafficKeys for kind 0 and Bitmap
 * otherwise, and stays within a size cap through LinkedHashMap's eviction hook. Lookups and
 * removals turn away non-String keys or wrong-typed values without touching the map.
 */
package app.capture;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Small in-process cache backed by a {@link LinkedHashMap} that drops its
 * eldest entry once a size limit is passed. Kind 0 holds
 * {@link TrafficKeys} (up to 64 entries), any other kind holds bitmaps
 * (up to 60 entries).
 */
public final class LruCache extends LinkedHashMap {
    @Override
    public final boolean containsKey(Object key) {
        return key instanceof String && super.containsKey((String) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        switch (kind) {
            case 0:
                return value instanceof TrafficKeys && super.containsValue((TrafficKeys) value);
            default:
                return value instanceof Bitmap && super.containsValue((Bitmap) value);
        }
    }

    /**
     * Found values are cast to the kind's type, so puts must store only that type or this throws
     * ClassCastException.
     */
    @Override
    public final Object get(Object key) {
        switch (kind) {
            case 0:
                return key instanceof String ? (TrafficKeys) super.get((String) key) : null;
            default:
                return key instanceof String ? (Bitmap) super.get((String) key) : null;
        }
    }

    /**
     * A non-String key returns defaultValue unchanged; otherwise the default is cast too, so it
     * must be null or the kind's type.
     */
    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        switch (kind) {
            case 0:
                return key instanceof String ? (TrafficKeys) super.getOrDefault((String) key, (TrafficKeys) defaultValue) : defaultValue;
            default:
                return key instanceof String ? (Bitmap) super.getOrDefault((String) key, (Bitmap) defaultValue) : defaultValue;
        }
    }

    @Override
    public final Object remove(Object key) {
        switch (kind) {
            case 0:
                return key instanceof String ? (TrafficKeys) super.remove((String) key) : null;
            default:
                return key instanceof String ? (Bitmap) super.remove((String) key) : null;
        }
    }

    /**
     * Returns false and leaves the map unchanged when either argument has the wrong type.
     */
    @Override
    public final boolean remove(Object key, Object value) {
        switch (kind) {
            case 0:
                return key instanceof String && value instanceof TrafficKeys ? super.remove((String) key, (TrafficKeys) value) : false;
            default:
                return key instanceof String && value instanceof Bitmap ? super.remove((String) key, (Bitmap) value) : false;
        }
    }

    public final int kind; // 0: TrafficKeys values, otherwise Bitmap values

    /**
     * accessOrder true makes each get move its entry to the end, so eviction drops the least
     * recently used entry rather than the oldest inserted.
     */
    public LruCache(float loadFactor, int initialCapacity, int kind, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
        this.kind = kind;
    }

    /**
     * Called after each insertion: for kind 0 the 65th put gives size 65, which is over 64, so the
     * eldest entry is dropped and the size returns to 64.
     */
    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        switch (kind) {
            case 0:
                return this.size() > 64;
            default:
                return this.size() > 60;
        }
    }
}
