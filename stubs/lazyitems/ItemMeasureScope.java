// Stands for: androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl (new (ItemOwner, measureScope))
// skeleton (generated from call sites)
package lazyitems;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ItemMeasureScope {
    public ItemMeasureScope() {}
    public ItemMeasureScope(Object p0, Object p1) {}
}
