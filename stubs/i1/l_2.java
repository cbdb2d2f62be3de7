// Stands for: unclear (node cast)
// skeleton (generated from call sites)
package i1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class l_2 {
    /** The signal completed when the node's work ends: e() on success, b(cause) always after. */
    public final Done g0 = new Done();
    /** Raised while the node's work runs. */
    public boolean m0;
    public boolean k0;
    /** The mutex the node's work runs under (MutatorMutex). */
    public final Mutex d0 = new Mutex();

    public static final class Done {
        public void e() {}
        public void b(Throwable cause) {}
    }

    public static final class Mutex {
        /** mutate(priority, block): runs block in a coroutine scope. */
        public Object a(h1.a1_2 priority, Object block, ra.d_2 continuation) {
            return lb.d0_2.f(block, continuation);
        }
    }
}
