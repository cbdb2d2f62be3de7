// Stands for: androidx.compose.foundation.lazy.LazyListLayoutInfo (totalItemsCount, visibleItems (impl fields))
// skeleton (generated from call sites)
package lazylist;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ListLayoutInfo {
    public static Object totalItemsCount;
    public static Object visibleItems;
}
