// Stand-in for androidx.collection.SimpleArrayMap: a map (insertion ordered here).
package d1;

public class v_2<K, V> extends java.util.LinkedHashMap<K, V> {
    public v_2() {}

    public v_2(int capacity) { super(Math.max(capacity, 0)); }
}
