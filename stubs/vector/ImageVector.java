// Stand-in for androidx.compose.ui.graphics.vector.ImageVector: a named icon with its paths (never drawn here).
package vector;

public class ImageVector {
    public final String name;
    public final float defaultWidth, defaultHeight, viewportWidth, viewportHeight;
    public final java.util.List<VectorBuilder.PathSpec> paths;

    public ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            java.util.List<VectorBuilder.PathSpec> paths) {
        this.name = name; this.defaultWidth = defaultWidth; this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth; this.viewportHeight = viewportHeight; this.paths = paths;
    }

    public ImageVector() { this("", 0f, 0f, 0f, 0f, new java.util.ArrayList<>()); }

    @Override public String toString() { return "ImageVector(" + name + ")"; }
}
