// Stand-in for androidx.compose.animation.core.AnimationSpec (tween: duration, delay, easing).
package animation;

public class AnimationSpec implements androidx.compose.animation.core.AnimationSpec<Object> {
    public final int durationMillis, delayMillis;
    public final Easing easing;

    public AnimationSpec(int durationMillis, int delayMillis, Easing easing) {
        this.durationMillis = durationMillis; this.delayMillis = delayMillis; this.easing = easing;
    }
}
