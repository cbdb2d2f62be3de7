// Stand-in for androidx.compose.ui.graphics.AndroidPath_androidKt (the members its callers use, as plain holders).
package r2;

public class PathFactory {
    public static r2.a0_2 newPath() { return new r2.f_2(); }
}
