// Stands for: androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap (new KeyIndexMap(IntRange range, content) passed to lazy list ItemProvider)
// skeleton (generated from call sites)
package collection;

@SuppressWarnings({"unchecked", "rawtypes"})
public class KeyIndexMap {
    public KeyIndexMap() {}
    public KeyIndexMap(Object p0, Object p1) {}
    /** Position of the item with this key, or -1; the stand-in lazy list keeps no keys. */
    public int indexOfKey(Object key) { return -1; }
}
