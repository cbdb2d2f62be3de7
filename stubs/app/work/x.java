// Stand-in for androidx.compose.animation.core.EasingKt: a = FastOutSlowInEasing (0.4, 0, 0.2, 1),
// b = LinearOutSlowInEasing (0, 0, 0.2, 1), c = FastOutLinearInEasing (0.4, 0, 1, 1), d = LinearEasing.
package app.work;

public final class x {
    private x() {}

    public static final animation.Easing a = new animation.Easing(0.4f, 0f, 0.2f, 1f), b = new animation.Easing(0f, 0f, 0.2f, 1f),
            c = new animation.Easing(0.4f, 0f, 1f, 1f), d = new animation.Easing();
}
