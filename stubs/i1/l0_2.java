// Stands for: unclear (node cast)
// skeleton (generated from call sites)
package i1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class l0_2 {
    /** Whether the node handles input (enabled). */
    public boolean f0;
}
