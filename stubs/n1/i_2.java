// Stands for: unclear (node cast in n0_2.kt; modifier node with .d(key) lookup)
// skeleton (generated from call sites)
package n1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class i_2 {
    /** currentValueOf(local): nothing is provided to the stand-in. */
    public Object d(Object key) { return null; }
    /** The default bring-into-view parent. */
    public n1.d_2 c0 = new n1.d_2();
    /** The node's layout coordinates, null until placed. */
    public Coordinates d0;

    public static class Coordinates {
        /** isAttached */
        public boolean t() { return false; }
    }
}
