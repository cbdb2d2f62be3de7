package app.ui.state;

import androidx.collection.MutableObjectIntMap;

/**
 * For each item of an interval inside [first, last] it records key -> index in the map and the key
 * in the holder's key array (at index - first).
 */
public final class BatteryReading {
    public final int first;
    public final int last;
    public final MutableObjectIntMap<Object> keyToIndex;
    public final app.holder.MultiKindHolder holder;

    public BatteryReading(int first, int last, MutableObjectIntMap<Object> keyToIndex, app.holder.MultiKindHolder holder) {
        this.first = first;
        this.last = last;
        this.keyToIndex = keyToIndex;
        this.holder = holder;
    }

    public void accept(Segment segment) {
        kotlin.jvm.functions.Function1<Integer, Object> keyFactory = segment.data == null ? null : segment.data.getKey();
        int from = Math.max(first, segment.start);
        int to = Math.min(last, segment.start + segment.length - 1);
        Object[] keys = (Object[]) holder.getPrimary();
        for (int i = from; i <= to; i++) {
            Object key = keyFactory != null ? keyFactory.invoke(i - segment.start) : new DefaultKey(i);
            keyToIndex.set(key, i);
            keys[i - first] = key;
        }
    }

    /** The key of an item whose content gives none: its index. */
    public static final class DefaultKey {
        public final int index;

        public DefaultKey(int index) {
            this.index = index;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DefaultKey && ((DefaultKey) other).index == index;
        }

        @Override
        public int hashCode() {
            return index;
        }

        @Override
        public String toString() {
            return "DefaultLazyKey(index=" + index + ")";
        }
    }
}
