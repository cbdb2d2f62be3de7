// Stands for: androidx.compose.ui.viewinterop.AndroidViewHolder (ctor arg with LayoutNode; also used as a View; unsure (same as app.remote.HostView, app.sync.AndroidViewHolder))
// skeleton (generated from call sites)
package app.remote;

@SuppressWarnings({"unchecked", "rawtypes"})
public class HostedView extends HostView {
    public HostedView(android.content.Context context) { super(context); }
}
