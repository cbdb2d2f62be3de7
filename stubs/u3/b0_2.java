// Stand-in for androidx.compose.ui.text.input.TextInputSession (the members its callers use, as plain holders).
package u3;

public class b0_2 {
    public b0_2() {}
    public b0_2(Object p0, Object p1) {}
    public Object update(Object p0, Object p1) { return null; }
}
