// Stands for kotlin.coroutines.ContinuationInterceptor.Key (H); looked up as the real key.
package ra;

public final class e_2 implements h_2 {
    public static final e_2 H = new e_2();

    private e_2() {}
}
