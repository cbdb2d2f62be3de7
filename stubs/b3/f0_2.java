// Stands for: androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (a(modifier, Unit, handler)=pointerInput(Modifier,key1,block) -> l2.o_2)
// modifier factories: each adds a named element (nothing is drawn, measured or focused here)
// skeleton (generated from call sites)
package b3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class f0_2 {
    public static l2.o_2 a(Object p0, Object p1, Object p2) { return l2.Mods.el("f0_2.a", p0, p1, p2); }
}
