// Stands for (R8-merged): androidx.compose.foundation.text.StringHelpersKt (p = findPrecedingBreak(offset, text),
// m = findFollowingBreak(offset, text): character-boundary breaks, -1 when there is none) and TextDelegateKt
// (l = ceilToIntPx). e(..) is a plain stand-in.
package app.jobs;

import java.text.BreakIterator;

public class k0_2 {
    public static int p(int offset, String text) {
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text);
        int r = it.preceding(Math.max(0, Math.min(offset, text.length())));
        return r == BreakIterator.DONE ? -1 : r;
    }

    public static int m(int offset, String text) {
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text);
        int r = it.following(Math.max(0, Math.min(offset, text.length())));
        return r == BreakIterator.DONE ? -1 : r;
    }

    /** ceilToIntPx */
    public static int l(float v) { return (int) Math.ceil(v); }

    public static <T> T e(Object p0, Object p1, Object p2, Object p3, Object p4) { return null; }
}
