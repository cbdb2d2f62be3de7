// Stands for: unclear (new Slot(3) CallbackSlot.pendingSlot; R8 int-selector class)
// skeleton (generated from call sites)
package s4;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Slot {
    public Slot() {}
    public Slot(Object p0) {}
    public Object value;
}
