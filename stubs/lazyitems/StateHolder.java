// Stands for: unclear (holder)
// skeleton (generated from call sites)
package lazyitems;

@SuppressWarnings({"unchecked", "rawtypes"})
public class StateHolder {
    /** the state the holder publishes (the saveable state holder of this pass) */
    public z1.r0_2 state;
}
