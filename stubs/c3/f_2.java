// Stand-in for a state value that c3.g_2.a(state, change) applies a change to.
package c3;

public class f_2 {
    public final java.util.List<Object> changes = new java.util.ArrayList<>();
    public f_2() {}
}
