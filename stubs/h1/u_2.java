// Stands for: unclear (node = secondArg as h1.u_2)
// skeleton (generated from call sites)
package h1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class u_2 {
    /** The drag anchor: L is its packed offset. */
    public final Anchor h0 = new Anchor();

    public static final class Anchor {
        public long L;
    }
}
