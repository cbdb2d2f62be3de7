// Stands for: unclear (new Slot(3) CallbackSlot.pendingSlot; R8 int-selector class)
// skeleton (generated from call sites)
package s4;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Slot extends i_2 {
    public Slot() {}
    public Slot(Object p0) {}
    public Object value;
}
