// Stand-in for androidx.compose.ui.graphics.ColorFilter (the members its callers use, as plain holders).
package r2;

public class j {
    public j() {}
    public j(long p0, int p1, Object p2) {}
}
