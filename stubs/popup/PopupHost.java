// Stands for: androidx.compose.ui.window.PopupLayout (windowManager.addView(host, layoutParams); setContent(parent, content, ..); hide)
// skeleton (generated from call sites)
package popup;

@SuppressWarnings({"unchecked", "rawtypes"})
public class PopupHost extends android.widget.FrameLayout implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    public PopupHost(android.content.Context context) { super(context); }

    /** The popup is not positioned here (nothing is laid out), so a layout pass of the anchor changes nothing. */
    @Override public void onGlobalLayout() {}

    public <T> T bind(Object p0) { return null; }
    public <T> T getCanCalculatePosition() { return null; }
    public <T> T hide() { return null; }
    public <T> T setContent(Object p0, Object p1, Object p2, Object p3) { return null; }
    public android.view.View anchorView;
    /** The anchor's last location on screen (x, y), reused as the output buffer. */
    public final int[] r0 = new int[2];
    /** The anchor view under its short name. */
    public android.view.View getD0_3() { return anchorView; }
    /** updatePosition: nothing is laid out by the stand-in. */
    public void k() {}
    public android.view.WindowManager.LayoutParams layoutParams;
    public android.view.WindowManager.LayoutParams params;
    public android.view.WindowManager parent;
    public android.view.WindowManager windowManager;
}
