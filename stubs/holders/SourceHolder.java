// Stands for androidx.compose.ui.input.pointer.PointerInputEvent: the platform event it came from.
package holders;

public class SourceHolder {
    public Object payload;

    public SourceHolder(Object payload) { this.payload = payload; }
}
