// Stands for: androidx.compose.foundation.layout.ColumnKt: a(arrangement, horizontalAlignment, composer) =
// columnMeasurePolicy, a policy that makes its node a "Column".
package k1;

public final class q_2 {
    public static e3.i0_2 a(Object verticalArrangement, Object horizontalAlignment, Object composer) {
        return new e3.i0_2.Layout("Column", verticalArrangement, horizontalAlignment);
    }

    public static e3.i0_2 measurePolicy(Object a, Object b, Object composer) { return a(a, b, composer); }

    public static e3.i0_2 columnMeasurePolicy(Object a, Object b, Object composer) { return a(a, b, composer); }

    public static e3.i0_2 columnPolicy(Object a, Object b, Object composer) { return a(a, b, composer); }

    public static e3.i0_2 column(Object a, Object b, Object composer) { return a(a, b, composer); }

    public static e3.i0_2 rememberColumnMeasurePolicy(Object a, Object b, Object composer) { return a(a, b, composer); }
}
