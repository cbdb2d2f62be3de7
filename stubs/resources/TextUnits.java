// Stands for: androidx.compose.ui.unit.TextUnitKt: sp(value) (packed TextUnit: Sp type in the high 32 bits, float bits low).
package resources;

public final class TextUnits {
    public static long sp(double value) { return a4.b_2.sp((float) value); }
}
