// Stand-in for androidx.compose.ui.graphics.vector.PathNode.CurveTo.
package vector;

public final class CurveTo extends PathNode {
    public CurveTo(float p0, float p1, float p2, float p3, float p4, float p5) { super(p0, p1, p2, p3, p4, p5); }
}
