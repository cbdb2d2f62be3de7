// Stand-in for androidx.compose.material3.SwitchKt: a(checked, onCheckedChange, modifier, enabled, colors,
// interactionSource/thumb, ..) = Switch. A Switch node: value, click toggles, type("true"/"false").
package app.capture3;

public final class g5_2 {
    /** The thumb's animation spec (TweenSpec of 100 ms), used to animate the thumb position. */
    public static final animation.AnimationSpec f = new animation.AnimationSpec(100, 0, app.work.x.a);

    private g5_2() {}

    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object composer, int changed, int defaults) {
        // Bit 16 of defaults: enabled takes its default, true (the caller's false is only R8's filler).
        z1.Node n = w1.Ui.open(composer, "Switch", modifier, enabled || (defaults & 16) != 0);
        n.value = checked;
        n.onValueChange = w1.Ui.bool(onCheckedChange);
        if (n.onValueChange != null) { java.util.function.Consumer<Object> f = n.onValueChange; n.onClick = () -> f.accept(!checked); }
        w1.Ui.close(composer);
    }

    public static void Switch(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object composer, int changed, int defaults) {
        a(checked, onCheckedChange, modifier, enabled, colors, interactionSource, composer, changed, defaults);
    }

    public static void switchControl(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object composer, int changed, int defaults) {
        a(checked, onCheckedChange, modifier, enabled, colors, interactionSource, composer, changed, defaults);
    }
}
