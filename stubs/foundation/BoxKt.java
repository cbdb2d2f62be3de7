// Stands for: androidx.compose.foundation.layout.BoxKt / ColumnKt (R8-merged, readable name): c = rememberBoxMeasurePolicy,
// columnMeasurePolicy / columnPolicy = columnMeasurePolicy.
package foundation;

public class BoxKt {
    public static e3.i0_2 c(Object alignment, Object propagateMinConstraints, Object composer) { return k1.n_2.c(alignment, propagateMinConstraints, composer); }

    public static e3.i0_2 columnMeasurePolicy(Object arrangement, Object alignment, Object composer) { return k1.q_2.a(arrangement, alignment, composer); }

    public static e3.i0_2 columnPolicy(Object arrangement, Object alignment, Object composer) { return k1.q_2.a(arrangement, alignment, composer); }
}
