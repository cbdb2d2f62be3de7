// Stands for: androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat (ownerView.e0 delegate; .o() currentSemanticsNodes map)
// skeleton (generated from call sites)
package app.sync;

@SuppressWarnings({"unchecked", "rawtypes"})
public class k0_2 {
    public <T> T g(Object p0) { return null; }
    /** currentSemanticsNodes: virtual id -> node with its bounds */
    public java.util.Map o() { return new java.util.HashMap(); }
    public <T> T u() { return null; }
    public <T> T x(Object p0) { return null; }
    /** the owner view */
    public app.sync.v_2 Q;
    public app.sync.y1_2 c0_3;
    public android.view.accessibility.AccessibilityNodeInfo d0_3;
    /** horizontal / vertical scroll-axis accessors by virtual id */
    public java.util.HashMap f0 = new java.util.HashMap();
    public java.util.HashMap g0 = new java.util.HashMap();
    /** idToBeforeMap / idToAfterMap: traversal-before/after virtual ids keyed by virtual id. */
    public java.util.HashMap u0 = new java.util.HashMap();
    public java.util.HashMap v0 = new java.util.HashMap();
    public Object w0;
    public Object x0;
    public <T> T B(Object p0) { return null; }
}
