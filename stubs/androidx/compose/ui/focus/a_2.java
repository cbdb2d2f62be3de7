// Stands for: merged: androidx.compose.ui.focus.FocusRequesterModifierKt, androidx.compose.ui.focus.FocusPropertiesKt (a(..), b(..) wrap modifiers (focusRequester/focusGroup))
// modifier factories: each adds a named element (nothing is drawn, measured or focused here)
// skeleton (generated from call sites)
package androidx.compose.ui.focus;

@SuppressWarnings({"unchecked", "rawtypes"})
public class a_2 {
    public static l2.o_2 a(Object p0) { return l2.Mods.el("a_2.a", p0); }
    public static l2.o_2 b(Object p0, Object p1) { return l2.Mods.el("a_2.b", p0, p1); }
}
