// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close.
package vector;

public final class Close extends PathNode {
    public static final Close INSTANCE = new Close();
    private Close() {}
}
