// Stands for: androidx.compose.ui.window.DialogLayout (a0 = window; every DialogWindowProvider parent)
// skeleton (generated from call sites)
package e4;

@SuppressWarnings({"unchecked", "rawtypes"})
public class l_2 extends n_2 {
    public android.view.Window a0;
}
