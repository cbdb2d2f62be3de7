// Stand-in for androidx.compose.ui.graphics.vector.PathNode.QuadTo.
package vector;

public final class QuadTo extends PathNode {
    public QuadTo(float p0, float p1, float p2, float p3) { super(p0, p1, p2, p3); }
}
