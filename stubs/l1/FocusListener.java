// Stands for: unclear (getValue, place)
// skeleton (generated from call sites)
package l1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class FocusListener {
    public <T> T place(Object p0) { return null; }
}
