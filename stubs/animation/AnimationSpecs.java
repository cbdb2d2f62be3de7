// Stand-in for androidx.compose.animation.core.AnimationSpecKt: tween(durationMillis, delayMillis, easing).
package animation;

public final class AnimationSpecs {
    private AnimationSpecs() {}

    public static AnimationSpec tween(int durationMillis, int delayMillis, Object easing) {
        return new AnimationSpec(durationMillis, delayMillis, easing instanceof Easing ? (Easing) easing : new Easing(0.4f, 0f, 0.2f, 1f));
    }
}
