// Stands for: merged: androidx.compose.ui.draw.DrawModifierKt, androidx.compose.ui.draw.PainterModifierKt (b=drawBehind, c=drawWithCache/drawBehind, d=paint(painter,alignment,contentScale,alpha,colorFilter))
// modifier factories: each adds a named element (nothing is drawn, measured or focused here)
// skeleton (generated from call sites)
package androidx.compose.ui.draw;

@SuppressWarnings({"unchecked", "rawtypes"})
public class a_2 {
    public static l2.o_2 b(Object p0, Object p1) { return l2.Mods.el("a_2.b", p0, p1); }
    public static l2.o_2 c(Object p0, Object p1) { return l2.Mods.el("a_2.c", p0, p1); }
    public static l2.o_2 d(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) { return l2.Mods.el("a_2.d", p0, p1, p2, p3, p4, p5, p6); }
}
