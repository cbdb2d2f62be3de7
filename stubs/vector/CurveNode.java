// Stand-in for androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo.
package vector;

public final class CurveNode extends PathNode {
    public CurveNode(float p0, float p1, float p2, float p3) { super(p0, p1, p2, p3); }
}
