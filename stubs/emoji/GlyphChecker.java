// Stand-in for androidx.emoji2.text.EmojiCompat.GlyphChecker.
package emoji;

public interface GlyphChecker {
    boolean hasGlyph(CharSequence text, int start, int end, int sdkAdded);
}
