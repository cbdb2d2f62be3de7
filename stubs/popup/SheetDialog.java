// Stands for: unclear (dismiss())
// skeleton (generated from call sites)
package popup;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SheetDialog {
    public <T> T dismiss() { return null; }
    public Behavior behavior = new Behavior();

    /** The sheet's behaviour; released when the dialog goes away (the stand-in holds nothing). */
    public static class Behavior {
        public void release() {}
    }
}
