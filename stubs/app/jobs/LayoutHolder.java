// Stands for: unclear (((LayoutHolder) x).current() returns TextLayout (TextLayoutResult) in a draw lambda; a layout-result holder/State)
// skeleton (generated from call sites)
package app.jobs;

@SuppressWarnings({"unchecked", "rawtypes"})
public class LayoutHolder {
    public <T> T current() { return null; }
}
