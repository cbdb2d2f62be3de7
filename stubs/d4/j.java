// Stands for: androidx.compose.ui.viewinterop.AndroidViewHolder (HashMap<LayoutNode, d4.j> layoutNodeToHolder from AndroidViewsHandler)
// skeleton (generated from call sites)
package d4;

@SuppressWarnings({"unchecked", "rawtypes"})
public class j extends android.view.ViewGroup {
    public j(android.content.Context context) { super(context); }
    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {}
}
