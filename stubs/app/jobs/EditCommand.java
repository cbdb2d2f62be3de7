// Stands for: androidx.compose.foundation.text.KeyCommand (CoroutineLambda key-input switch over command; pairs with EditProcessor(undoStack, host.imeActions) = TextFieldKeyInput process lambda; unsure)
// skeleton (generated from call sites)
package app.jobs;

@SuppressWarnings({"unchecked", "rawtypes"})
public class EditCommand {
}
