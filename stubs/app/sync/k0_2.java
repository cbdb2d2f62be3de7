// Stands for: androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat (ownerView.e0 delegate; .o() currentSemanticsNodes map)
// skeleton (generated from call sites)
package app.sync;

@SuppressWarnings({"unchecked", "rawtypes"})
public class k0_2 {
    public <T> T g(Object p0) { return null; }
    public <T> T o() { return null; }
    public <T> T u() { return null; }
    public <T> T x(Object p0) { return null; }
    public Object Q;
    public app.sync.y1_2 c0_3;
    public android.view.accessibility.AccessibilityNodeInfo d0_3;
    public Object f0;
    public Object g0;
    public Object u0;
    public Object v0;
    public Object w0;
    public Object x0;
    public <T> T B(Object p0) { return null; }
}
