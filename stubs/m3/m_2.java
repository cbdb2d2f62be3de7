// Stands for: androidx.compose.ui.semantics.SemanticsNode (field c = LayoutNode (androidx.compose.ui.node.a_2); compared in SortKeyComparator)
// skeleton (generated from call sites)
package m3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class m_2 {
    public Object g;
    public androidx.compose.ui.node.LayoutNode c;
}
