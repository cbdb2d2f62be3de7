// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo.
package vector;

public final class RelativeHorizontalTo extends PathNode {
    public RelativeHorizontalTo(float p0) { super(p0); }
}
