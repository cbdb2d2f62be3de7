// Stands for: androidx.compose.foundation.lazy.LazyListState (scroll state for launch job)
// skeleton (generated from call sites)
package l1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ListScrollState {
    public androidx.compose.runtime.State layoutInfo;
    /** nearestRange: its state holds the nearest-range state (a z1.z1_2 of the index range) */
    public NearestRange rangeState = new NearestRange();

    /** Stands for androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState's holder: state. */
    public static class NearestRange {
        public Object state;
    }
    public androidx.compose.ui.node.a_2 remeasurement;
    public ListScrollPosition scrollPosition = new ListScrollPosition();
    /** the first visible item's index; scrollToItem's block sets it (nothing is measured) */
    public int firstVisibleItemIndex;

    /** scroll(priority, block): runs the scroll block at once, this state as its scroll scope */
    public Object a(Object priority, Object block) {
        if (block instanceof kotlin.jvm.functions.Function2) ((kotlin.jvm.functions.Function2) block).invoke(this, null);
        return na.q_2.a;
    }
}
