// Stands for: androidx.compose.foundation.text.KeyCommand (keyMapping.a(event); a()=editsText)
// skeleton (generated from call sites)
package q1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class g0_2 {
    /** editsText */
    public boolean a() { return false; }
    /** KeyMapping.map(event): the stand-in gets no key events, so no command. */
    public g0_2 a(android.view.KeyEvent event) { return null; }
}
