// Stand-in for androidx.compose.animation.core.EasingFunctionsKt: EaseOut = CubicBezierEasing(0, 0, 0.58, 1).
package animation;

public final class EaseOut {
    private EaseOut() {}

    public static final Easing instance = new Easing(0f, 0f, 0.58f, 1f);
}
