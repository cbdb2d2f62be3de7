// Stand-in for androidx.collection.ArrayMap (a SimpleArrayMap that is a java.util.Map).
package d1;

public class e_2<K, V> extends v_2<K, V> {
    public e_2() {}

    public e_2(int capacity) { super(capacity); }
}
