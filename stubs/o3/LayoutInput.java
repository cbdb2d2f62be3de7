// Stand-in for androidx.compose.ui.text.TextLayoutInput (the members its callers use, as plain holders).
package o3;

public class LayoutInput {
    public Object overflow;
    public Object style;
}
