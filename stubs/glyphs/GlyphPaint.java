// Stands for androidx.core.graphics.PaintCompat: hasGlyph(paint, string).
package glyphs;

public final class GlyphPaint {
    private GlyphPaint() {}

    public static boolean hasGlyph(android.graphics.Paint paint, String string) {
        return paint.hasGlyph(string);
    }
}
