// Stands for: androidx.compose.ui.text.android.selection.WordBoundary (built from the paint's locale and the text).
package q3;

import java.text.BreakIterator;
import java.util.Locale;

public class a_2 {
    public final CharSequence text;
    public final BreakIterator wordIterator;

    public a_2(Locale locale, CharSequence text) {
        this.text = text;
        this.wordIterator = BreakIterator.getWordInstance(locale);
        this.wordIterator.setText(text.toString());
    }
}
