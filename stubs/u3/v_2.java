// Stand-in for androidx.compose.ui.text.input.TextInputService (the members its callers use, as plain holders).
package u3;

public class v_2 {
    public u3.y_2 a;
    /** The current input session (TextInputService._currentInputSession): set on start, read by show/hide. */
    public java.util.concurrent.atomic.AtomicReference<Object> b = new java.util.concurrent.atomic.AtomicReference<>();
}
