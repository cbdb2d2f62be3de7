// Stand-in for a library class the callers do not name (unclear): f1.e_2(constant, density), a density-bound
// Compose animation spec held by ObjectAdapter.kt (kind 6); nothing reads it here.
package f1;

public class e_2 {
    public final Object a;
    public final Object b;

    public e_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
