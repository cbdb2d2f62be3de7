// Stand-in for androidx.emoji2.text.EmojiProcessor.ProcessorSm: the walk over the emoji tree (state 1 = idle,
// 2 = walking), the current and matched nodes, depth and the last code point.
package emoji;

public class MatchState {
    public final EmojiNode root;
    public EmojiNode current, matched;
    public int state = 1, depth, lastCodePoint;

    public MatchState(EmojiNode root) { this.root = root; this.current = root; }

    public void reset() { state = 1; current = root; depth = 0; }

    /** the current emoji is drawn in emoji style: by default, or asked for with U+FE0F */
    public boolean hasEmojiStyle() { return (current.data != null && current.data.isDefaultEmoji()) || lastCodePoint == 0xFE0F; }
}
