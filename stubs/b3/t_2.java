// Stands for: androidx.compose.ui.input.pointer.PointerEventKt (c(change)=changedToUp-like check, f(change,false)=positionChangeInternal(ignoreConsumed))
// skeleton (generated from call sites)
package b3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class t_2 {
    /** changedToUp(change): no pointer input reaches this stand-in */
    public static boolean c(Object change) { return false; }
    public static <T> T f(Object p0, Object p1) { return null; }
}
