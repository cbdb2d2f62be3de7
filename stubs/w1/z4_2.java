// Stand-in for androidx.compose.material3.SurfaceKt: a(modifier, shape, color, contentColor, tonalElevation,
// shadowElevation, border, content, ..) = Surface; b(onClick, modifier, enabled, shape, ..) = the clickable Surface.
package w1;

public final class z4_2 {
    private z4_2() {}

    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, Object composer, int changed, int defaults) {
        Ui.open(composer, "Surface", modifier, true);
        Ui.slot(content, null, composer);
        Ui.close(composer);
    }

    public static void Surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, Object composer, int changed, int defaults) {
        a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        // defaults bit 2 set: enabled takes its default, true
        z1.Node n = Ui.open(composer, "Surface", modifier, enabled || (defaults & 4) != 0);
        n.onClick = Ui.click(onClick);
        Ui.slot(content, null, composer);
        Ui.close(composer);
    }

    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, Object composer, int changed, int defaults) {
        a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
