// Stands for: androidx.compose.foundation.lazy.LazyListState (scroll state for launch job)
// skeleton (generated from call sites)
package l1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ListScrollState {
    public Object layoutInfo;
    public Object rangeState;
    public androidx.compose.ui.node.a_2 remeasurement;
    public Object scrollPosition;
}
