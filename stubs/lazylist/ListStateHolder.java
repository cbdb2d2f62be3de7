// Stands for: androidx.compose.foundation.lazy.LazyListBeyondBoundsState (handler.stateHolder; .state = LazyListState)
// skeleton (generated from call sites)
package lazylist;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ListStateHolder {
    public l1.ListScrollState state;
}
