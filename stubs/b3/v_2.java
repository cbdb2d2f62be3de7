// Stands for: androidx.compose.ui.input.pointer.PointerInputChange ((b3.v_2) p1 passed to b3.t_2.c/f)
// skeleton (generated from call sites)
package b3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class v_2 {
    public <T> T a() { return null; }
    public boolean consumed;
    public boolean isConsumed() { return consumed; }
    public void consume() { consumed = true; }
}
