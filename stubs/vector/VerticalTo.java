// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo.
package vector;

public final class VerticalTo extends PathNode {
    public VerticalTo(float p0) { super(p0); }
}
