// Stands for: unclear (dismiss())
// skeleton (generated from call sites)
package popup;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SheetDialog {
    public <T> T dismiss() { return null; }
    public Object behavior;
}
