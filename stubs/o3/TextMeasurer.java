// Stand-in for androidx.compose.ui.text.TextMeasurer (the members its callers use, as plain holders).
package o3;

public class TextMeasurer {
    public static o3.TextLayout a(Object measurer, Object text, Object style) { return new o3.TextLayout(); }
}
