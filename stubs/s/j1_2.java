// Stands for androidx.compose.ui.platform.actionmodecallback.TextActionModeCallback: a_3 = onActionModeDestroy,
// b = the text rect, c..f = copy, paste, cut, selectAll callbacks.
package s;

public class j1_2 {
    public Object a_3;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;

    public j1_2() {}
}
