// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder: VectorBuilder(name, defaultWidth,
// defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask); addPath(builder, nodes,
// fill) = addPath$default; build() = the ImageVector.
package vector;

public class VectorBuilder {
    public final String name;
    public final float defaultWidth, defaultHeight, viewportWidth, viewportHeight;
    public final long tintColor;
    public final java.util.List<PathSpec> paths = new java.util.ArrayList<>();

    /** one path: its nodes and fill */
    public static final class PathSpec {
        public final java.util.List<?> nodes;
        public final Object fill;

        PathSpec(java.util.List<?> nodes, Object fill) { this.nodes = new java.util.ArrayList<>(nodes); this.fill = fill; }
    }

    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name; this.defaultWidth = defaultWidth; this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth; this.viewportHeight = viewportHeight;
        this.tintColor = (mask & 32) != 0 ? r2.q_2.g : tintColor;
    }

    public static VectorBuilder addPath(VectorBuilder builder, java.util.List<?> nodes, Object fill) {
        builder.paths.add(new PathSpec(nodes, fill));
        return builder;
    }

    public ImageVector build() { return new ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths); }
}
