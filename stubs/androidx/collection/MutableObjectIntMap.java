// Stands for: androidx.collection.MutableObjectIntMap (and its read side ObjectIntMap): a map from
// object keys to int values.
package androidx.collection;

import java.util.HashMap;

public class MutableObjectIntMap<K> {
    private final HashMap<K, Integer> map;

    public MutableObjectIntMap(int initialCapacity) {
        map = new HashMap<>(Math.max(initialCapacity, 0));
    }

    public MutableObjectIntMap() {
        this(6);
    }

    public int getOrElse(K key, kotlin.jvm.functions.Function0<Integer> defaultValue) {
        Integer value = map.get(key);
        return value != null ? value : defaultValue.invoke();
    }

    public int get(K key) {
        Integer value = map.get(key);
        if (value == null) {
            throw new java.util.NoSuchElementException("There is no key " + key + " in the map");
        }
        return value;
    }

    public void set(K key, int value) {
        map.put(key, value);
    }

    public boolean containsKey(K key) {
        return map.containsKey(key);
    }

    public int getSize() {
        return map.size();
    }
}
