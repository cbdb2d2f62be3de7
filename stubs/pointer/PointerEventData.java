// Stands for androidx.compose.ui.input.pointer.PointerEvent: its changes and the internal event
// (androidx.compose.ui.input.pointer.InternalPointerEvent) they came from.
package pointer;

import java.util.List;

public class PointerEventData {
    public List<?> changes;
    public InternalEvent internalEvent;

    public PointerEventData(List<?> changes, InternalEvent internalEvent) {
        this.changes = changes;
        this.internalEvent = internalEvent;
    }

    public static class InternalEvent {
        public Object source;
        public boolean suppressMovement;

        public InternalEvent(Object source) { this.source = source; }
    }
}
