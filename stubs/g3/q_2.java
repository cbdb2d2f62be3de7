// Stands for: unclear (cast of pairs.listIterator(0); hasNext/next: an R8-merged ListIterator impl)
// skeleton (generated from call sites)
package g3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class q_2 {
    public <T> T hasNext() { return null; }
    public <T> T next() { return null; }
}
