// Stand-in for androidx.compose.ui.graphics.vector.PathNode.ArcTo.
package vector;

public final class ArcTo extends PathNode {
    public ArcTo(float p0, float p1, float p2, boolean p3, boolean p4, float p5, float p6) { super(p0, p1, p2, p3, p4, p5, p6); }
}
