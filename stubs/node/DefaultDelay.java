// Stands for: androidx.compose.ui.node.LayoutNode.UsageByParent (InLayoutBlock, NotUsed)
// skeleton (generated from call sites)
package node;

@SuppressWarnings({"unchecked", "rawtypes"})
public class DefaultDelay {
    public static final DefaultDelay InLayoutBlock = new DefaultDelay();
    public static final DefaultDelay NotUsed = new DefaultDelay();
}
