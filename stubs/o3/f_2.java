// Stand-in for androidx.compose.ui.text.AnnotatedString: its text (H, text) and span styles. f_2(text, spans, mask) is
// the $default constructor.
package o3;

public final class f_2 implements CharSequence {
    public final String H, text;
    public final java.util.List<?> spans;

    public f_2(String text, java.util.List<?> spans, int mask) {
        this.H = this.text = text;
        this.spans = (mask & 2) != 0 || spans == null ? java.util.Collections.emptyList() : spans;
    }

    public f_2(String text) { this(text, null, 6); }

    @Override public int length() { return text.length(); }

    @Override public char charAt(int i) { return text.charAt(i); }

    @Override public CharSequence subSequence(int s, int e) { return new f_2(text.substring(s, e)); }

    @Override public boolean equals(Object o) { return o instanceof f_2 && ((f_2) o).text.equals(text) && ((f_2) o).spans.equals(spans); }

    @Override public int hashCode() { return text.hashCode() * 31 + spans.hashCode(); }

    @Override public String toString() { return text; }
}
