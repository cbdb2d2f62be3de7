// Stands for: unclear (holder)
// skeleton (generated from call sites)
package lazyitems;

@SuppressWarnings({"unchecked", "rawtypes"})
public class StateHolder {
    public Object state;
}
