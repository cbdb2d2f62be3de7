// Stand-in for androidx.compose.ui.text.AndroidParagraph (the members its callers use, as plain holders).
package o3;

public class b_2 {
    /** The text layout; V is its paint. */
    public Layout a = new Layout();
    /** The paragraph intrinsics; c holds the laid-out text. */
    public Intrinsics d = new Intrinsics();

    public static class Layout { public android.text.TextPaint V = new android.text.TextPaint(); }

    public static class Intrinsics { public TextHolder c = new TextHolder(); }

    public static class TextHolder {
        public CharSequence text = "";
        public CharSequence getText() { return text; }
    }
}
