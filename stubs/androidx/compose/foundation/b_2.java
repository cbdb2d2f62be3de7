// Stands for: merged: androidx.compose.foundation.FocusableKt (a(..) focusable-like modifier + static a element; chained with FocusTargetElement)
// modifier factories: each adds a named element (nothing is drawn, measured or focused here)
// skeleton (generated from call sites)
package androidx.compose.foundation;

@SuppressWarnings({"unchecked", "rawtypes"})
public class b_2 {
    /** the focusable element */
    public static final l2.o_2 a = l2.o_2.of("focusable");
    public static l2.o_2 a(Object p0, Object p1, Object p2) { return l2.Mods.el("b_2.a", p0, p1, p2); }
}
