// Stands for: unclear (l2_2.N(modifier...) returns Modifier in screens.compose DispatchLambda)
// modifier factories: each adds a named element (nothing is drawn, measured or focused here)
// skeleton (generated from call sites)
package app.ui2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class l2_2 {
    public static l2.o_2 N(Object p0) { return l2.Mods.el("l2_2.N", p0); }
}
