// Stand-in for androidx.fragment.app.FragmentManager (the members its callers use): E = the queue of launched
// permission requests, c = the fragment store, whose e(who) finds an active fragment by its id.
package p5;

public class g0_2 {
    public final java.util.ArrayDeque<Object> E = new java.util.ArrayDeque<>();
    public final Store c = new Store();

    /** Stands for androidx.fragment.app.FragmentStore: no fragments are held here. */
    public static class Store {
        public Object e(String who) {
            return null;
        }
    }
}
