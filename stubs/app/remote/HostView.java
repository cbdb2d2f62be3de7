// Stands for: androidx.compose.ui.viewinterop.AndroidViewHolder ((HostedView) captured host cast in CoroutineLambda(HostedView, LayoutNode, HostedView); unsure)
// skeleton (generated from call sites)
package app.remote;

@SuppressWarnings({"unchecked", "rawtypes"})
public class HostView {
    public <T> T getView() { return null; }
    public Object isInDraw;
}
