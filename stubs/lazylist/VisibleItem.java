// Stands for: androidx.compose.foundation.lazy.LazyListItemInfo (index)
// skeleton (generated from call sites)
package lazylist;

@SuppressWarnings({"unchecked", "rawtypes"})
public class VisibleItem {
    public int index;
}
