// Stands for: androidx.compose.foundation.text.selection.TextFieldPreparedSelection (new (value, offsetMapping, layoutResultProxy, state))
// skeleton (generated from call sites)
package s1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class b0_2 {
    public b0_2() {}
    public b0_2(Object p0, Object p1, Object p2, Object p3) {}
    public <T> T deletionCommands(Object p0) { return null; }
    public <T> T extendSelection() { return null; }
    public <T> T isLtr() { return null; }
    public <T> T lineJumpOffset(Object p0, Object p1) { return null; }
    public <T> T moveCharLeft() { return null; }
    public <T> T moveCharRight() { return null; }
    public <T> T moveLineEnd() { return null; }
    public <T> T moveLineStart() { return null; }
    public <T> T moveNextParagraph() { return null; }
    public <T> T movePrevParagraph() { return null; }
    public <T> T nextWordOffset() { return null; }
    public <T> T pageJumpOffset(Object p0, Object p1) { return null; }
    public <T> T prevWordOffset() { return null; }
    public <T> T setSelection(Object p0, Object p1) { return null; }
    public Object content;
    public Object editState;
    public Object f;
    public Object g;
    public Object pageLayout;
    public Object selection;
    public Object textLayout;
    public Object value;
}
