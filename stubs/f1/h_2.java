// Stand-in for a library class the callers do not name (unclear): f1.h_2.a, a shared constant passed with a
// Density to f1.e_2 in ObjectAdapter.kt (kind 6), Compose animation.
package f1;

public class h_2 {
    public static final h_2 a = new h_2();
}
