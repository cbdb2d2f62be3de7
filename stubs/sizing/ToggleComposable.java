// Stands for: androidx.compose.ui.unit.ConstraintsKt: constrainWidth / constrainHeight(constraints, value).
package sizing;

public final class ToggleComposable {
    public static int constrainWidth(long constraints, int width) { return Math.max(a4.a_2.i(constraints), Math.min(a4.a_2.k(constraints), width)); }

    public static int constrainHeight(long constraints, int height) { return Math.max(a4.a_2.j(constraints), Math.min(a4.a_2.h(constraints), height)); }
}
