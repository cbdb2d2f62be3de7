// Stands for: androidx.compose.foundation.text.TextFieldKeyInput (has undoStack, host.imeActions; handles key commands (deletionCommands, undo) in CoroutineLambda; unsure)
// skeleton (generated from call sites)
package app.jobs;

@SuppressWarnings({"unchecked", "rawtypes"})
public class EditProcessor {
    public <T> T applyCommands(Object p0) { return null; }
    public Host host;
    /** The owner of the field's keyboard actions. */
    public static class Host { public ImeActionRunner imeActions; }
    /** The field's copy/paste/cut actions. */
    public static class TextActions { public void copy(boolean cancelSelection) {} public void paste() {} public void cut() {} }
    public int imeAction;
    public bb.c_2 onValueChange;
    public boolean singleLine;
    public TextActions textActions;
    public UndoStack undoStack;
}
