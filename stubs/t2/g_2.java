// Stand-in for androidx.compose.ui.graphics.drawscope.Fill.
package t2;

public final class g_2 extends e_2 {
    public static final g_2 a = new g_2(), INSTANCE = a, DEFAULT = a;

    private g_2() {}
}
