// Stands for: unclear (vectorList.get(i).alignment.usedDuringMeasure = true (alignment-lines owner of a LayoutNode child))
// skeleton (generated from call sites)
package node;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ChildMeasureDelegate {
    public static Object alignment;
}
