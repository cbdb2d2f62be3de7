// Stands for: androidx.compose.ui.viewinterop.AndroidViewHolder ((HostedView) captured host cast in CoroutineLambda(HostedView, LayoutNode, HostedView); unsure)
// skeleton (generated from call sites)
package app.remote;

@SuppressWarnings({"unchecked", "rawtypes"})
public class HostView extends android.view.View {
    public HostView(android.content.Context context) { super(context); }
    /** The holder's own view. */
    public android.view.View getView() { return this; }
    public boolean isInDraw;
}
