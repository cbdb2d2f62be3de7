// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt (the members its callers use, as plain holders).
package androidx.compose.ui.graphics;

public class a_2 {
    public static Object b(Object p0, float p1, float p2, float p3, Object p4, boolean p5, int p6) { return null; }
}
