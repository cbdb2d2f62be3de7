// Stands for: androidx.compose.foundation.lazy.LazyListItemProvider (provider lambda invoke(); itemCount())
// skeleton (generated from call sites)
package l1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class LazyListLayout {
    public int getItemCount() { return itemCount(); }
    public <T> T getKey(Object p0) { return null; }
    public int itemCount() { return 0; }
    /** keyIndexMap: LazyLayoutKeyIndexMap, the index of an item's key (-1 when the key is not there; no items here). */
    public KeyIndexMap keyIndexMap = new KeyIndexMap();

    public static class KeyIndexMap {
        public int getIndex(Object key) { return -1; }
    }
    public <T> T invoke() { return null; }
}
