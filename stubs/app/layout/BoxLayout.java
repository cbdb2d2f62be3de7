// Stands for: androidx.compose.foundation.layout.RowKt: measurePolicy(arrangement, alignment, composer) = rowMeasurePolicy.
package app.layout;

public class BoxLayout {
    public static e3.i0_2 measurePolicy(Object arrangement, Object alignment, Object composer) { return k1.x0_2.a(arrangement, alignment, composer); }
}
