// Stands for: androidx.compose.ui.platform.AndroidComposeView (ownerView/parentView of NodeAccessibilityDelegate, KeyEventHandler, ActionModeCallback)
// skeleton (generated from call sites)
package app.sync;

@SuppressWarnings({"unchecked", "rawtypes"})
public class v_2 extends g3.j1_2 {
    public static <T> T a(Object p0, Object p1, Object p2, Object p3) { return null; }
    public <T> T getDragAndDropManager() { return null; }
    public <T> T getFocusOwner() { return null; }
    public <T> T getHandler() { return null; }
    public <T> T getPlacementScope() { return null; }
    public <T> T getSemanticsOwner() { return null; }
    public b2.h_2 c1;
    public app.sync.k0_2 e0;
    public <T> T getAndroidViewsHandler$ui_release() { return null; }
}
