// Stands for: androidx.compose.ui.platform.AndroidViewsHandler (the compose view's holder of hosted Android views:
// layoutNodeToHolder / holderToLayoutNode maps).
package androidx.compose.ui.platform;

import java.util.HashMap;

@SuppressWarnings({"unchecked", "rawtypes"})
public class AndroidViewsHandler extends android.view.ViewGroup {
    private final HashMap<androidx.compose.ui.node.LayoutNode, d4.j> layoutNodeToHolder = new HashMap<>();
    private final HashMap<d4.j, androidx.compose.ui.node.LayoutNode> holderToLayoutNode = new HashMap<>();

    public AndroidViewsHandler(android.content.Context context) { super(context); }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {}

    public HashMap<androidx.compose.ui.node.LayoutNode, d4.j> getLayoutNodeToHolder() { return layoutNodeToHolder; }

    public HashMap<d4.j, androidx.compose.ui.node.LayoutNode> getHolderToLayoutNode() { return holderToLayoutNode; }
}
