// Stands for: androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal (info, stateHolder, hasMoreContent, isForward (ModifierNode in newer versions))
// skeleton (generated from call sites)
package beyond;

@SuppressWarnings({"unchecked", "rawtypes"})
public class BeyondBoundsHandler {
    public static final BeyondBoundsHandler NO_SCOPE = new BeyondBoundsHandler();
    /** Whether the list has items beyond the interval in the given direction (forward: after its end, else before its start). */
    public boolean hasMoreContent(Object interval, Object direction) {
        IndexInterval i = (IndexInterval) interval;
        Boolean forward = isForward(direction);
        if (forward != null && forward) {
            lazylist.ListLayoutInfo layout = stateHolder == null || stateHolder.state == null || stateHolder.state.layoutInfo == null
                    ? null : (lazylist.ListLayoutInfo) stateHolder.state.layoutInfo.getValue();
            return layout != null && i.end < layout.totalItemsCount - 1;
        }
        return i.start > 0;
    }
    public <T> T isForward(Object p0) { return null; }
    public info.BeyondBoundsInfo info;
    public lazylist.ListStateHolder stateHolder;
}
