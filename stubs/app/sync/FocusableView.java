// Stands for: unclear ((FocusableView) target; clearFocus()/requestFocus() - an android View subtype or focus requester)
// skeleton (generated from call sites)
package app.sync;

@SuppressWarnings({"unchecked", "rawtypes"})
public class FocusableView {
    public <T> T clearFocus() { return null; }
    public <T> T requestFocus() { return null; }
}
