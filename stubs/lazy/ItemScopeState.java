// Stands for: androidx.compose.foundation.lazy.LazyItemScopeImpl (itemScope arg of provider)
// skeleton (generated from call sites)
package lazy;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ItemScopeState {
}
