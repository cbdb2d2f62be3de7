// Stand-in for an R8-merged class: androidx.compose.ui.text.TextStyleKt (resolveDefaults) and
// androidx.compose.ui.unit.ConstraintsKt (pack = Constraints$default(maxWidth, maxHeight, mask)).
package toggles;

public final class ToggleComposable {
    private ToggleComposable() {}

    public static o3.a0_2 resolveDefaults(o3.a0_2 style, Object layoutDirection) { return style; }

    public static long pack(int maxWidth, int maxHeight, int mask) { return c0.t_2.d(maxWidth, maxHeight, mask); }
}
