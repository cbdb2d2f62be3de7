// Stands for: androidx.compose.foundation.lazy.LazyListLayoutInfo (totalItemsCount, visibleItems (impl fields))
// skeleton (generated from call sites)
package lazylist;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ListLayoutInfo {
    public int totalItemsCount;
    public java.util.List visibleItems = new java.util.ArrayList();
}
