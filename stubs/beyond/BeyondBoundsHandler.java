// Stands for: androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal (info, stateHolder, hasMoreContent, isForward (ModifierNode in newer versions))
// skeleton (generated from call sites)
package beyond;

@SuppressWarnings({"unchecked", "rawtypes"})
public class BeyondBoundsHandler {
    public static final BeyondBoundsHandler NO_SCOPE = new BeyondBoundsHandler();
    public <T> T hasMoreContent(Object p0, Object p1) { return null; }
    public <T> T isForward(Object p0) { return null; }
    public info.BeyondBoundsInfo info;
    public lazylist.ListStateHolder stateHolder;
}
