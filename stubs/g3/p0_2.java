// Stands for: unclear (layoutNode = (p0_2) secondArg; a() x3)
// skeleton (generated from call sites)
package g3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class p0_2 {
    public Object a;
    /** the node's outer coordinator */
    public c1_2 a() { return null; }
}
