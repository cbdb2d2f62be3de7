// Stand-in for androidx.emoji2.text.DefaultGlyphChecker: BUILDER = the per-thread StringBuilder; hasGlyph asks the
// platform Paint whether it can draw the text.
package emoji;

public class PaintGlyphChecker implements GlyphChecker {
    public static final ThreadLocal<StringBuilder> BUILDER = new ThreadLocal<>();
    public final android.text.TextPaint paint = new android.text.TextPaint();

    @Override public boolean hasGlyph(CharSequence text, int start, int end, int sdkAdded) {
        StringBuilder b = BUILDER.get();
        if (b == null) { b = new StringBuilder(); BUILDER.set(b); }
        b.setLength(0);
        b.append(text, start, end);
        return paint.hasGlyph(b.toString());
    }
}
