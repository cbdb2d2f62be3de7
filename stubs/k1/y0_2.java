// Stands for: androidx.compose.foundation.layout.RowScopeInstance: a = INSTANCE; b(scope, weight) = weight(weight, true).
package k1;

public final class y0_2 implements RowScope {
    public static final y0_2 a = new y0_2();
    public static final y0_2 INSTANCE = a, Instance = a;

    private y0_2() {}

    /** receiver.weight(weight) (fill true) */
    public static l2.o_2 b(Object receiver, float weight) {
        l2.o_2 w = new androidx.compose.foundation.layout.LayoutWeightElement(weight, true);
        return receiver instanceof l2.o_2 ? ((l2.o_2) receiver).e(w) : w;
    }

    public static l2.o_2 weight(Object receiver, float weight) { return b(receiver, weight); }
}
