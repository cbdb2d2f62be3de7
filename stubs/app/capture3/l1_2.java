// Stand-in for the merged material3 class w1.l1_2 (ButtonKt, MaterialThemeKt, DividerKt) under its app-package name.
package app.capture3;

public final class l1_2 {
    private l1_2() {}

    public static void n(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object padding,
            Object interactionSource, Object content, Object composer, int changed, int defaults) {
        w1.l1_2.n(onClick, modifier, enabled, shape, colors, padding, interactionSource, content, composer, changed, defaults);
    }

    public static void k(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object padding, Object content, Object composer, int changed, int defaults) {
        w1.l1_2.k(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, composer, changed, defaults);
    }

    public static void e(Object modifier, float thickness, long color, Object composer, int changed, int defaults) { w1.l1_2.e(modifier, thickness, color, composer, changed, defaults); }

    public static void g(Object colorScheme, Object shapes, Object typography, Object content, Object composer, int changed) {
        w1.l1_2.g(colorScheme, shapes, typography, content, composer, changed);
    }

    /** settle an anchored state at target (AnchoredDraggableState.animateTo): no frames here, the value is set at once */
    @SuppressWarnings("unchecked")
    public static Object s(Object anchoredState, Object target, float velocity) {
        if (anchoredState instanceof w1.j4_2.Anchored) ((w1.j4_2.Anchored) anchoredState).e.setValue(target);
        return kotlin.Unit.INSTANCE;
    }
}
