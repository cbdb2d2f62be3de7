// Stands for: unclear (capturedB .guard (app FocusGuard); not the library FocusManager shape)
// skeleton (generated from call sites)
package p2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class FocusManager {
    public static app.background.FocusGuard guard;
}
