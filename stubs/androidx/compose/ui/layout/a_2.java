// Stands for: merged: androidx.compose.ui.layout.LayoutIdKt, androidx.compose.ui.layout.OnGloballyPositionedModifierKt (c(mod,"label")=layoutId; b(mod, lambda)=onGloballyPositioned/layout)
// modifier factories: each adds a named element (nothing is drawn, measured or focused here)
// skeleton (generated from call sites)
package androidx.compose.ui.layout;

@SuppressWarnings({"unchecked", "rawtypes"})
public class a_2 {
    public static l2.o_2 b(Object p0, Object p1) { return l2.Mods.el("a_2.b", p0, p1); }
    public static l2.o_2 c(Object p0, Object p1) { return l2.Mods.el("a_2.c", p0, p1); }
}
