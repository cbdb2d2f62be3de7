// Stands for: androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt (item(provider, saveableHolder, index, key, composer, 0) = SkippableItem)
// skeleton (generated from call sites)
package itemcontent;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ItemContent {
    public static <T> T item(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) { return null; }
}
