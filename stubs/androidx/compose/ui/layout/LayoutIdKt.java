// Stands for: androidx.compose.ui.layout.LayoutIdKt (layoutId(modifier, id))
// modifier factories: each adds a named element (nothing is drawn, measured or focused here)
// skeleton (generated from call sites)
package androidx.compose.ui.layout;

@SuppressWarnings({"unchecked", "rawtypes"})
public class LayoutIdKt {
    public static l2.o_2 layoutId(Object p0, Object p1) { return l2.Mods.el("LayoutIdKt.layoutId", p0, p1); }
}
