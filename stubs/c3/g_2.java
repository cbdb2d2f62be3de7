// Stand-in for the static a(state, change): records the change on the state.
package c3;

public final class g_2 {
    private g_2() {}
    public static void a(f_2 state, Object change) { if (state != null) state.changes.add(change); }
}
