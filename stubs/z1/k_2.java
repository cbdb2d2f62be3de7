// Stands for: androidx.compose.runtime.Composer.Companion (a = Composer.Empty, the empty-slot sentinel).
package z1;

public final class k_2 {
    public static final m0_2 a = new m0_2(0);
    public static final m0_2 EMPTY = a;
    public static final m0_2 INSTANCE = a;
    public static final m0_2 instance = a;

    private k_2() {}
}
