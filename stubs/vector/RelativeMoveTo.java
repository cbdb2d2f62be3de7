// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo.
package vector;

public final class RelativeMoveTo extends PathNode {
    public RelativeMoveTo(float p0, float p1) { super(p0, p1); }
}
