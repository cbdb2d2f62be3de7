// Stands for: androidx.compose.ui.input.key.KeyInputModifierKt (b(modifier, handler)=onKeyEvent/onPreviewKeyEvent)
// modifier factories: each adds a named element (nothing is drawn, measured or focused here)
// skeleton (generated from call sites)
package androidx.compose.ui.input.key;

@SuppressWarnings({"unchecked", "rawtypes"})
public class a_2 {
    public static l2.o_2 b(Object p0, Object p1) { return l2.Mods.el("a_2.b", p0, p1); }
}
