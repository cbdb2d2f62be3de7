// Stand-in for androidx.compose.ui.graphics.vector.PathNode.LineTo.
package vector;

public final class LineTo extends PathNode {
    public LineTo(float p0, float p1) { super(p0, p1); }
}
