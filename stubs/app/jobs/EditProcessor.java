// Stands for: androidx.compose.foundation.text.TextFieldKeyInput (has undoStack, host.imeActions; handles key commands (deletionCommands, undo) in CoroutineLambda; unsure)
// skeleton (generated from call sites)
package app.jobs;

@SuppressWarnings({"unchecked", "rawtypes"})
public class EditProcessor {
    public <T> T applyCommands(Object p0) { return null; }
    public Object host;
    public Object imeAction;
    public Object onValueChange;
    public Object singleLine;
    public Object textActions;
    public Object undoStack;
}
