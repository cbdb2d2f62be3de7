// Stands for: androidx.compose.ui.semantics.SemanticsActions (action keys used with AccessibilityAction values).
package m3;

public final class h_2 {
    public static final s_2 b = new s_2("OnClick"), c = new s_2("OnLongClick"), d = new s_2("ScrollBy"), e = new s_2("ScrollToIndex"),
            f = new s_2("SetProgress"), q = new s_2("Dismiss"), r = new s_2("RequestFocus"), s = new s_2("PageUp");
}
