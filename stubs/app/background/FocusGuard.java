// Stands for: unclear (FocusGuard.enter/exit(guard), field active; from p2.FocusManager.guard (compose focus transaction guard?))
// skeleton (generated from call sites)
package app.background;

@SuppressWarnings({"unchecked", "rawtypes"})
public class FocusGuard {
    public static <T> T enter(Object p0) { return null; }
    public static <T> T exit(Object p0) { return null; }
    public boolean active;
}
