// Stands for: unclear (target as v2.j0_2 holder)
// skeleton (generated from call sites)
package v2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class j0_2 {
    /** This holder's index. */
    public int k;
    /** The shared counter that advances past the index. */
    public z1.v0_2 h = new z1.v0_2(0);
}
