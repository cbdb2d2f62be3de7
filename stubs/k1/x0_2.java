// Stands for: androidx.compose.foundation.layout.RowKt: a(arrangement, verticalAlignment, composer) = rowMeasurePolicy,
// a policy that makes its node a "Row".
package k1;

public final class x0_2 {
    public static e3.i0_2 a(Object horizontalArrangement, Object verticalAlignment, Object composer) {
        return new e3.i0_2.Layout("Row", horizontalArrangement, verticalAlignment);
    }

    public static e3.i0_2 measurePolicy(Object a, Object b, Object composer) { return a(a, b, composer); }

    public static e3.i0_2 rowMeasurePolicy(Object a, Object b, Object composer) { return a(a, b, composer); }

    public static e3.i0_2 rowPolicy(Object a, Object b, Object composer) { return a(a, b, composer); }

    public static e3.i0_2 row(Object a, Object b, Object composer) { return a(a, b, composer); }

    public static e3.i0_2 rememberRowMeasurePolicy(Object a, Object b, Object composer) { return a(a, b, composer); }

    public static e3.i0_2 rowPolicyMeasurePolicy(Object a, Object b, Object composer) { return a(a, b, composer); }
}
