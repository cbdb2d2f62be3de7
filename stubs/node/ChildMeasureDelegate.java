// Stands for: unclear (vectorList.get(i).alignment.usedDuringMeasure = true (alignment-lines owner of a LayoutNode child))
// skeleton (generated from call sites)
package node;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ChildMeasureDelegate {
    /** alignmentLines of the child's measure pass */
    public Alignment alignment = new Alignment();

    /** Stands for androidx.compose.ui.node.LayoutNodeAlignmentLines (usedDuringParentMeasurement). */
    public static class Alignment {
        public boolean usedDuringMeasure;
    }
}
