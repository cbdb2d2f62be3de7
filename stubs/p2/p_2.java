// Stands for: androidx.compose.ui.focus.FocusRequester (new p2.p_2(); a()=requestFocus)
// skeleton (generated from call sites)
package p2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class p_2 implements RemoteListener {
    public p_2() {}
    public <T> T a() { return null; }
}
