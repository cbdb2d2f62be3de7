// Stand-in for androidx.emoji2.text.EmojiSpan: a replacement span over an emoji's text (drawn as the text here).
package emoji;

public class EmojiGlyphSpan extends android.text.style.ReplacementSpan {
    public final EmojiData data;

    public EmojiGlyphSpan(EmojiData data) { this.data = data; }

    @Override public int getSize(android.graphics.Paint paint, CharSequence text, int start, int end, android.graphics.Paint.FontMetricsInt fm) {
        return (int) paint.measureText(text, start, end);
    }

    @Override public void draw(android.graphics.Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
            android.graphics.Paint paint) {
        canvas.drawText(text, start, end, x, y, paint);
    }
}
