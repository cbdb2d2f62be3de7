// Stand-in for androidx.compose.material3.OutlinedTextFieldDefaults: a = INSTANCE, d(focusedBorder, unfocusedBorder,
// text, cursor, composer, mask) = colors(..).
package w1;

public final class e3_2 {
    public static final e3_2 a = new e3_2();

    private e3_2() {}

    public static r5_2 d(long c1, long c2, long c3, long c4, Object composer, int mask) { return new r5_2(c1, c2, c3, c4); }

    /** ContainerBox(enabled, isError, interactionSource, colors, shape, focusedBorderThickness, unfocusedBorderThickness): the field's outlined box, a node here */
    public void render(boolean enabled, boolean isError, Object interactionSource, Object colors, Object shape,
            float focusedBorderThickness, float unfocusedBorderThickness, Object composer, int changed, int defaults) {
        z1.Node n = Ui.open(composer, "ContainerBox", null, enabled);
        n.value = Boolean.valueOf(isError);
        Ui.close(composer);
    }
}
