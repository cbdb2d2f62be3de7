// Stands for: androidx.compose.foundation.ScrollKt (horizontalScroll(m, rememberScrollState(composer)))
// modifier factories: each adds a named element (nothing is drawn, measured or focused here)
// skeleton (generated from call sites)
package app.scroll;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ScrollKt {
    public static l2.o_2 horizontalScroll(Object p0, Object p1) { return l2.Mods.el("ScrollKt.horizontalScroll", p0, p1); }
    public static <T> T rememberScrollState(Object p0) { return null; }
}
