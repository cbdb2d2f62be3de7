// Stands for: androidx.compose.runtime.snapshots.SnapshotStateMap (real name; j2.x extends it): a map whose reads
// during composition tie the composition to it and whose writes compose it again. Views are read-only copies.
package androidx.compose.runtime.snapshots;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class SnapshotStateMap<K, V> implements Map<K, V> {
    private final LinkedHashMap<K, V> map = new LinkedHashMap<>();
    private final z1.StateObservers observers = new z1.StateObservers();

    public SnapshotStateMap() {}

    private void read() { observers.read(this); }

    private void wrote() { observers.changed(this); }

    @Override public int size() { read(); synchronized (map) { return map.size(); } }
    @Override public boolean isEmpty() { return size() == 0; }
    @Override public boolean containsKey(Object key) { read(); synchronized (map) { return map.containsKey(key); } }
    @Override public boolean containsValue(Object value) { read(); synchronized (map) { return map.containsValue(value); } }
    @Override public V get(Object key) { read(); synchronized (map) { return map.get(key); } }

    @Override public V put(K key, V value) {
        V old;
        boolean changed;
        synchronized (map) { changed = !map.containsKey(key) || !java.util.Objects.equals(map.get(key), value); old = map.put(key, value); }
        if (changed) wrote();
        return old;
    }

    @Override public V remove(Object key) {
        V old;
        boolean had;
        synchronized (map) { had = map.containsKey(key); old = map.remove(key); }
        if (had) wrote();
        return old;
    }

    @Override public void putAll(Map<? extends K, ? extends V> m) {
        synchronized (map) { map.putAll(m); }
        if (!m.isEmpty()) wrote();
    }

    @Override public void clear() {
        boolean had;
        synchronized (map) { had = !map.isEmpty(); map.clear(); }
        if (had) wrote();
    }

    @Override public Set<K> keySet() { read(); synchronized (map) { return Collections.unmodifiableSet(new java.util.LinkedHashSet<>(map.keySet())); } }
    @Override public Collection<V> values() { read(); synchronized (map) { return Collections.unmodifiableList(new java.util.ArrayList<>(map.values())); } }

    @Override public Set<Map.Entry<K, V>> entrySet() {
        read();
        synchronized (map) {
            java.util.LinkedHashSet<Map.Entry<K, V>> s = new java.util.LinkedHashSet<>();
            for (Map.Entry<K, V> e : map.entrySet()) s.add(new java.util.AbstractMap.SimpleImmutableEntry<>(e));
            return Collections.unmodifiableSet(s);
        }
    }

    /** toMap(): a plain copy */
    public Map<K, V> toMap() { read(); synchronized (map) { return new LinkedHashMap<>(map); } }

    @Override public boolean equals(Object o) { return o == this || (o instanceof Map && toMap().equals(o instanceof SnapshotStateMap ? ((SnapshotStateMap<?, ?>) o).toMap() : o)); }
    @Override public int hashCode() { return toMap().hashCode(); }
    @Override public String toString() { return "SnapshotStateMap" + toMap(); }
}
