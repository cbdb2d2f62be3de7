// Stands for: androidx.compose.ui.layout.MeasureResult (returned by measure kinds)
// skeleton (generated from call sites)
package layout;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface MeasureResult {
    default int getWidth() { return 0; }
    default int getHeight() { return 0; }
    default java.util.Map getAlignmentLines() { return java.util.Collections.emptyMap(); }
    /** Places the children; nothing is placed here. */
    default void placeChildren() {}

    /** A result of the given size. */
    final class Sized implements MeasureResult {
        final int width, height;
        final java.util.Map lines;

        public Sized(int width, int height, java.util.Map lines) {
            this.width = width;
            this.height = height;
            this.lines = lines != null ? lines : java.util.Collections.emptyMap();
        }

        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public java.util.Map getAlignmentLines() { return lines; }
    }
}
