// Stands for: androidx.compose.ui.viewinterop.ViewFactoryHolder ((d4.r_2) firstArg view wrapper in AndroidView update)
// skeleton (generated from call sites)
package d4;

@SuppressWarnings({"unchecked", "rawtypes"})
public class r_2 extends d4.j {
    /** the hosted view the factory made, and the layout node that stands for it in the tree */
    public Object typedView;
    public final androidx.compose.ui.node.LayoutNode layoutNode = new androidx.compose.ui.node.LayoutNode();
    public Object parentContext, saveStateRegistry;
    public int compositeKeyHash;
    public androidx.compose.ui.node.Owner owner;

    public r_2() { super(null); }

    /** ViewFactoryHolder(context, factory, parentContext, saveStateRegistry, compositeKeyHash, owner): makes the view */
    public r_2(android.content.Context context, kotlin.jvm.functions.Function1 factory, Object parentContext,
            Object saveStateRegistry, int compositeKeyHash, androidx.compose.ui.node.Owner owner) {
        super(context);
        this.typedView = factory.invoke(context);
        this.parentContext = parentContext;
        this.saveStateRegistry = saveStateRegistry;
        this.compositeKeyHash = compositeKeyHash;
        this.owner = owner;
    }

    public androidx.compose.ui.node.LayoutNode getLayoutNode() { return layoutNode; }

    public <T> T setImportantForAccessibility(Object p0) { return null; }
}
