// Stands for a linked undo/redo stack node (text field undo manager): previous node, flags and the value.
package app.dispatch;

public class UndoNode {
    public final Object previous;
    public final int flags;
    public final Object value;

    public UndoNode(Object previous, int flags, Object value) {
        this.previous = previous;
        this.flags = flags;
        this.value = value;
    }
}
