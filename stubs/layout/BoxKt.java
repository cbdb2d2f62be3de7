// Stands for: androidx.compose.foundation.layout.BoxKt / ColumnKt (R8-merged, readable name): a(modifier, composer,
// changed) = Box(modifier), columnMeasurePolicy.
package layout;

public class BoxKt {
    public static void a(Object modifier, Object composer, Object changed) { k1.n_2.a(modifier, composer, changed); }

    public static e3.i0_2 columnMeasurePolicy(Object arrangement, Object alignment, Object composer) { return k1.q_2.a(arrangement, alignment, composer); }
}
