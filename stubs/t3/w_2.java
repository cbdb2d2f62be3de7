// Stand-in for androidx.compose.ui.text.font.ResourceFont (the members its callers use, as plain holders).
package t3;

public class w_2 {
    public w_2() {}
    public w_2(Object p0, Object p1) {}
}
