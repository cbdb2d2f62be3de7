// Stands for: androidx.compose.ui.window.PopupLayout (windowManager.addView(host, layoutParams); setContent(parent, content, ..); hide)
// skeleton (generated from call sites)
package popup;

@SuppressWarnings({"unchecked", "rawtypes"})
public class PopupHost {
    public <T> T bind(Object p0) { return null; }
    public <T> T getCanCalculatePosition() { return null; }
    public <T> T hide() { return null; }
    public <T> T setContent(Object p0, Object p1, Object p2, Object p3) { return null; }
    public Object anchorView;
    public Object layoutParams;
    public Object params;
    public Object parent;
    public Object windowManager;
}
