// Stands for: merged: androidx.compose.foundation.layout.ColumnScopeInstance, androidx.compose.foundation.layout.IntrinsicKt (INSTANCE; intrinsicHeight(base))
// modifier factories: each adds a named element (nothing is drawn, measured or focused here)
// skeleton (generated from call sites)
package arrange;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ColumnScopeRef {
    public static final k1.r_2 INSTANCE = k1.r_2.INSTANCE;
    public static l2.o_2 intrinsicHeight(Object p0) { return l2.Mods.el("ColumnScopeRef.intrinsicHeight", p0); }
}
