// Stands for: androidx.compose.foundation.text.UndoManager (imeActionHandler.undoStack in text-field key input)
// skeleton (generated from call sites)
package app.jobs;

@SuppressWarnings({"unchecked", "rawtypes"})
public class UndoStack {
    public <T> T record(Object p0) { return null; }
    public boolean e;
    public app.dispatch.UndoNode redoHead;
    public int size;
    public app.dispatch.UndoNode undoHead;
}
