// Stand-in for merged material3 classes under readable names: ButtonKt (Button / button / FilledButton /
// SecondaryButton), DividerKt (e / Gap / Divider), MaterialTheme (x = typography), a toggle button (TaskButton).
package app.capture3;

public final class ButtonComposables {
    private ButtonComposables() {}

    public static void Button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object padding, Object content, Object composer, int changed, int defaults) {
        w1.l1_2.k(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, composer, changed, defaults);
    }

    public static void Button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object padding,
            Object interactionSource, Object content, Object composer, int changed, int defaults) {
        w1.l1_2.n(onClick, modifier, enabled, shape, colors, padding, interactionSource, content, composer, changed, defaults);
    }

    public static void Button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object padding, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        w1.l1_2.a(onClick, modifier, enabled, shape, colors, elevation, border, padding, interactionSource, content, composer, changed, defaults);
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object padding,
            Object interactionSource, Object content, Object composer, int changed, int defaults) {
        w1.l1_2.n(onClick, modifier, enabled, shape, colors, padding, interactionSource, content, composer, changed, defaults);
    }

    public static void FilledButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object padding,
            Object interactionSource, Object content, Object composer, int changed, int defaults) {
        w1.l1_2.n(onClick, modifier, enabled, shape, colors, padding, interactionSource, content, composer, changed, defaults);
    }

    public static void SecondaryButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object padding,
            Object interactionSource, Object content, Object composer, int changed, int defaults) {
        w1.l1_2.n(onClick, modifier, enabled, shape, colors, padding, interactionSource, content, composer, changed, defaults);
    }

    /** an icon toggle: checked, onCheckedChange, modifier, content */
    public static void TaskButton(boolean checked, Object onCheckedChange, Object modifier, Object content, Object composer, int changed) {
        z1.Node n = w1.Ui.open(composer, "IconToggleButton", modifier, true);
        n.value = checked;
        n.onValueChange = w1.Ui.bool(onCheckedChange);
        if (n.onValueChange != null) { java.util.function.Consumer<Object> f = n.onValueChange; n.onClick = () -> f.accept(!checked); }
        w1.Ui.slot(content, null, composer);
        w1.Ui.takeText(n);
        w1.Ui.close(composer);
    }

    public static void e(Object modifier, float thickness, long color, Object composer, int changed, int defaults) { w1.l1_2.e(modifier, thickness, color, composer, changed, defaults); }

    public static void Gap(Object modifier, float thickness, long color, Object composer, int changed, int defaults) { e(modifier, thickness, color, composer, changed, defaults); }

    public static void Divider(Object modifier, float thickness, long color, Object composer, int changed, int defaults) { e(modifier, thickness, color, composer, changed, defaults); }

    public static w1.h6_2 x(Object composer) { return w1.l1_2.x(composer); }

    public static void actionButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object padding,
            Object interactionSource, Object content, Object composer, int changed, int defaults) {
        w1.l1_2.n(onClick, modifier, enabled, shape, colors, padding, interactionSource, content, composer, changed, defaults);
    }

    public static void IconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            Object composer, int changed, int defaults) {
        w1.l1_2.f(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /** AndroidView hosting view: an AndroidView node that keeps the view as its value; update(view) runs on composing. */
    @SuppressWarnings("rawtypes")
    public static void AndroidViewHost(android.view.View view, Object state, Object update, Object composer, int changed) {
        z1.Node n = w1.Ui.open(composer, "AndroidView", null, true);
        n.value = view;
        if (update instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) update).invoke();
        w1.Ui.close(composer);
    }

    /** DisposableEffect(lifecycle): observes the lifecycle (onEvent(event)) while the effect stays; on leaving it
     *  stops observing and runs onDispose(). */
    @SuppressWarnings("rawtypes")
    public static void LifecycleEffect(androidx.lifecycle.y_2 lifecycle, Object onEvent, Object onDispose, Object composer, int changed) {
        z1.n_2 c = (z1.n_2) composer;
        Object v = c.M();
        if (!(v instanceof LifecycleEffectHolder) || ((LifecycleEffectHolder) v).lifecycle != lifecycle) {
            if (v instanceof LifecycleEffectHolder) ((LifecycleEffectHolder) v).onForgotten();
            LifecycleEffectHolder h = new LifecycleEffectHolder(lifecycle, onEvent, onDispose);
            lifecycle.a(h.observer);
            c.i0(h);
        }
    }

    static final class LifecycleEffectHolder implements z1.RememberObserver {
        final androidx.lifecycle.y_2 lifecycle;
        final androidx.lifecycle.LifecycleEventObserver observer;
        final Object onDispose;

        @SuppressWarnings({"rawtypes", "unchecked"})
        LifecycleEffectHolder(androidx.lifecycle.y_2 lifecycle, Object onEvent, Object onDispose) {
            this.lifecycle = lifecycle;
            this.onDispose = onDispose;
            this.observer = (owner, event) -> {
                if (onEvent instanceof kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) onEvent).invoke(event);
            };
        }

        @Override public void onRemembered() {}

        @SuppressWarnings("rawtypes")
        @Override public void onForgotten() {
            lifecycle.f(observer);
            if (onDispose instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) onDispose).invoke();
        }
    }

    public static void OutlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object padding, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        w1.l1_2.a(onClick, modifier, enabled, shape, colors, elevation, border, padding, interactionSource, content, composer, changed, defaults);
    }

    /** OutlinedButton without the elevation slot: onClick, modifier, enabled, shape, colors, border, padding, interactionSource, content. */
    public static void OutlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
            Object padding, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        w1.l1_2.a(onClick, modifier, enabled, shape, colors, null, border, padding, interactionSource, content, composer, changed, defaults);
    }

    /** TextButton under its short name n (w1.l1_2.n). */
    public static void n(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object padding,
            Object interactionSource, Object content, Object composer, int changed, int defaults) {
        w1.l1_2.n(onClick, modifier, enabled, shape, colors, padding, interactionSource, content, composer, changed, defaults);
    }

    public static void TextButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object padding,
            Object interactionSource, Object content, Object composer, int changed, int defaults) {
        w1.l1_2.n(onClick, modifier, enabled, shape, colors, padding, interactionSource, content, composer, changed, defaults);
    }

    public static Object checkboxColors(long checked, long unchecked, Object composer) { return w1.l1_2.t(checked, unchecked, composer); }
}
