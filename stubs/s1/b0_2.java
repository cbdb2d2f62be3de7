// Stands for: androidx.compose.foundation.text.selection.TextFieldPreparedSelection (new (value, offsetMapping, layoutResultProxy, state))
// skeleton (generated from call sites)
package s1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class b0_2 {
    public b0_2() {}
    /** (value, offsetMapping, layoutResultProxy, state): the selection and text start as the value's. */
    public b0_2(Object p0, Object p1, Object p2, Object p3) {
        if (p0 instanceof u3.u_2) { value = (u3.u_2) p0; f = selection = value.b; g = content = value.a; }
        if (p1 instanceof u3.o_2) d = (u3.o_2) p1;
        if (p2 instanceof q1.i1_2) c = (q1.i1_2) p2;
    }
    /** The text field state's cached horizontal position for vertical moves (null: none). */
    public static class EditState { public Float cachedX; }
    public <T> T deletionCommands(Object p0) { return null; }
    /** b() = the offset of the line end, c() = the next word offset, d() = the previous word offset (null: none). */
    public Integer b() { int end = o3.SelectionUtils.end(f); int nl = g.text.indexOf('\n', Math.min(end, g.text.length())); return nl < 0 ? g.text.length() : nl; }
    public Integer c() { return wordBreak(true); }
    public Integer d() { return wordBreak(false); }
    private Integer wordBreak(boolean next) {
        java.text.BreakIterator it = java.text.BreakIterator.getWordInstance();
        it.setText(g.text);
        int end = Math.max(0, Math.min(o3.SelectionUtils.end(f), g.text.length()));
        int r = next ? it.following(end) : it.preceding(end);
        return r == java.text.BreakIterator.DONE ? null : r;
    }
    public <T> T extendSelection() { return null; }
    public boolean isLtr() { return true; }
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
    public o3.f_2 content = new o3.f_2("");
    public EditState editState = new EditState();
    /** f = the selection (packed TextRange), g = the text (AnnotatedString), d = the offset mapping, c = the layout (TextLayoutResultProxy). */
    public long f;
    public o3.f_2 g = new o3.f_2("");
    public u3.o_2 d = u3.o_2.IDENTITY;
    public q1.i1_2 c;
    public app.jobs.PageLayout pageLayout;
    public long selection;
    public o3.TextLayout textLayout;
    public u3.u_2 value;
}
