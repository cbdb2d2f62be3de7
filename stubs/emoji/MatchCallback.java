// Stand-in for androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback.
package emoji;

public interface MatchCallback {
    boolean onMatch(CharSequence text, int start, int end, EmojiData data);

    Object result();
}
