// Stand-in for androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo.
package vector;

public final class ReflectiveQuadTo extends PathNode {
    public ReflectiveQuadTo(float p0, float p1) { super(p0, p1); }
}
