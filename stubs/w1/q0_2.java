// Stand-in for androidx.compose.material3.CheckboxKt: a(checked, onCheckedChange, modifier, enabled, colors, ..) =
// Checkbox; c, d = the stroke width and the corner radius (dp). A Checkbox node: value, click toggles, type("true").
package w1;

public final class q0_2 {
    private q0_2() {}

    public static final float c = 2f, d = 2f;

    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object composer, int changed, int defaults) {
        toggle("Checkbox", checked, onCheckedChange, modifier, enabled, composer);
    }

    /** Checkbox under its own name (the tips' show-on-launch box calls it so). */
    public static void Checkbox(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Object interactionSource, Object composer, int changed, int defaults) {
        a(checked, onCheckedChange, modifier, enabled, colors, interactionSource, composer, changed, defaults);
    }

    static void toggle(String kind, boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object composer) {
        z1.Node n = Ui.open(composer, kind, modifier, enabled);
        n.value = checked;
        n.onValueChange = Ui.bool(onCheckedChange);
        if (n.onValueChange != null && n.onClick == null) {
            java.util.function.Consumer<Object> f = n.onValueChange;
            n.onClick = () -> f.accept(!checked);
        }
        Ui.close(composer);
    }
}
