// Stand-in for androidx.compose.ui.text.input.ImeAction (the members its callers use, as plain holders).
package u3;

public class ImeActionEvent {
    public ImeActionEvent() {}
    public ImeActionEvent(int p0) {}
}
