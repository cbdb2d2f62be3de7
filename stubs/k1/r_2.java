// Stands for: androidx.compose.foundation.layout.ColumnScopeInstance (R8 folded ColumnScope into it): a = INSTANCE;
// static a(modifier) = modifier.weight(1f).
package k1;

public final class r_2 implements arrange.ColumnScope {
    public static final r_2 INSTANCE = new r_2(), instance = INSTANCE;
    public static final r_2 a = INSTANCE;

    private r_2() {}

    /** modifier.weight(1f) */
    public static l2.o_2 a(Object modifier) {
        return l2.o_2.chain(modifier, new androidx.compose.foundation.layout.LayoutWeightElement(1f, true));
    }
}
