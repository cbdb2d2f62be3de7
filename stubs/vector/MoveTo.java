// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo.
package vector;

public final class MoveTo extends PathNode {
    public MoveTo(float p0, float p1) { super(p0, p1); }
}
