// Stand-in for androidx.compose.ui.graphics.ColorMatrix (the members its callers use, as plain holders).
package r2;

public class x {
    public Object a_3;
}
