// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo.
package vector;

public final class RelativeVerticalTo extends PathNode {
    public RelativeVerticalTo(float p0) { super(p0); }
}
