// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt (the members its callers use, as plain holders).
package androidx.compose.ui.graphics;

public class a_2 {
    /** graphicsLayer$default(modifier, alpha, .., clip, mask): the layer only changes drawing, which the stand-in never does, so the modifier comes back as it is. */
    public static l2.o_2 b(Object p0, float p1, float p2, float p3, Object p4, boolean p5, int p6) { return (l2.o_2) p0; }
}
