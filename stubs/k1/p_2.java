// Stands for: unclear (box = captured as k1.p_2)
// skeleton (generated from call sites)
package k1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class p_2 {
    /** the box's content alignment, handed to placeInBox for each child */
    public Object a;
}
