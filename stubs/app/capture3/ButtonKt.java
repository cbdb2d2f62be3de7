// Stand-in for androidx.compose.material3.ButtonKt under its app-package name: n / textButton = TextButton,
// button = Button (see w1.l1_2).
package app.capture3;

public final class ButtonKt {
    private ButtonKt() {}

    public static void n(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object padding,
            Object interactionSource, Object content, Object composer, int changed, int defaults) {
        w1.l1_2.n(onClick, modifier, enabled, shape, colors, padding, interactionSource, content, composer, changed, defaults);
    }

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object padding,
            Object interactionSource, Object content, Object composer, int changed, int defaults) {
        n(onClick, modifier, enabled, shape, colors, padding, interactionSource, content, composer, changed, defaults);
    }

    /** the eleven-argument form (no elevation and border): TextButton, as n */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object padding,
            Object interactionSource, Object content, Object composer, int changed, int defaults) {
        n(onClick, modifier, enabled, shape, colors, padding, interactionSource, content, composer, changed, defaults);
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object padding, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        w1.l1_2.a(onClick, modifier, enabled, shape, colors, elevation, border, padding, interactionSource, content, composer, changed, defaults);
    }
}
