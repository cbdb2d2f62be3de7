// Stand-in for androidx.compose.ui.text.TextLayoutInput (the members its callers use, as plain holders).
package o3;

public class LayoutInput {
    public int overflow;
    public Style style = new Style();
    /** The text style; spanStyle holds decoration, shadow, foreground and draw style. */
    public static class Style { public o3.SpanSpec spanStyle; }
}
