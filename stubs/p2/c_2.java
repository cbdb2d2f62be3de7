// Stands for: androidx.compose.ui.focus.FocusDirection (new p2.c_2(int))
// skeleton (generated from call sites)
package p2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class c_2 {
    public c_2() {}
    public c_2(Object p0) {}
    public Object a;
}
