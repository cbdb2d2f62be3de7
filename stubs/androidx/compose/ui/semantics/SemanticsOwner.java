// Stands for: androidx.compose.ui.semantics.SemanticsOwner (the compose view's semantics tree; a() = the unmerged root node)
package androidx.compose.ui.semantics;

public class SemanticsOwner {
    /** The unmerged root semantics node. */
    public final m3.m_2 root = new m3.m_2();

    public m3.m_2 a() { return root; }
}
