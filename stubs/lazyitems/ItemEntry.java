// Stands for: androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.CachedItemContent (entry.key)
// skeleton (generated from call sites)
package lazyitems;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ItemEntry {
    public int index;
    public Object key;
}
