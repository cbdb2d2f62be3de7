// Stands for: androidx.compose.ui.semantics.SemanticsNode (field c = LayoutNode (androidx.compose.ui.node.a_2); compared in SortKeyComparator)
// skeleton (generated from call sites)
package m3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class m_2 {
    /** id */
    public int g;
    public androidx.compose.ui.node.LayoutNode c;
}
