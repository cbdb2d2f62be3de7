// Stands for: unclear (type of CallbackSlot.pendingSlot / handler)
// skeleton (generated from call sites)
package s4;

@SuppressWarnings({"unchecked", "rawtypes"})
public class i_2 {
}
