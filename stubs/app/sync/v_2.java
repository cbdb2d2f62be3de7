// Stands for: androidx.compose.ui.platform.AndroidComposeView (ownerView/parentView of NodeAccessibilityDelegate, KeyEventHandler, ActionModeCallback)
// skeleton (generated from call sites)
package app.sync;

@SuppressWarnings({"unchecked", "rawtypes"})
public class v_2 extends android.view.ViewGroup implements g3.j1_2 {
    public v_2(android.content.Context context) { super(context); }
    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {}
    public static <T> T a(Object p0, Object p1, Object p2, Object p3) { return null; }
    public <T> T getDragAndDropManager() { return null; }
    public <T> T getFocusOwner() { return null; }
    public <T> T getPlacementScope() { return null; }
    public final androidx.compose.ui.semantics.SemanticsOwner semanticsOwner = new androidx.compose.ui.semantics.SemanticsOwner();
    public androidx.compose.ui.semantics.SemanticsOwner getSemanticsOwner() { return semanticsOwner; }
    public b2.h_2 c1;
    public app.sync.k0_2 e0;
    private androidx.compose.ui.platform.AndroidViewsHandler androidViewsHandler;
    /** the holder of the hosted Android views, made on first use */
    public androidx.compose.ui.platform.AndroidViewsHandler getAndroidViewsHandler$ui_release() {
        if (androidViewsHandler == null) androidViewsHandler = new androidx.compose.ui.platform.AndroidViewsHandler(getContext());
        return androidViewsHandler;
    }
}
