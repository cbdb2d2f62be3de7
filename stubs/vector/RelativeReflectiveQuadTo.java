// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo.
package vector;

public final class RelativeReflectiveQuadTo extends PathNode {
    public RelativeReflectiveQuadTo(float p0, float p1) { super(p0, p1); }
}
