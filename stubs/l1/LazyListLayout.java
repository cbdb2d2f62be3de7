// Stands for: androidx.compose.foundation.lazy.LazyListItemProvider (provider lambda invoke(); itemCount())
// skeleton (generated from call sites)
package l1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class LazyListLayout {
    public <T> T getItemCount() { return null; }
    public <T> T getKey(Object p0) { return null; }
    public int itemCount() { return 0; }
    public Object keyIndexMap;
    public <T> T invoke() { return null; }
}
