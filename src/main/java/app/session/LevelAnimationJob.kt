package app.session

import androidx.compose.animation.core.tween
import app.work.x

/**
 * One axis animation of a [SessionState], run in its own coroutine: axes 0, 1 and 2 tween their
 * animatable to 1, any other value tweens the x animatable back to 0.
 */
internal class LevelAnimationJob(
    private val axis: Int,
    private val s: SessionState,
) {
    suspend fun run() {
        when (axis) {
            // Axis 0 takes 75 ms, a third of the 225 ms for axes 1 and 2; reversing x takes 150
            // ms.
            0 -> s.xAnimatable.animateTo(1f, tween(75, easing = x.c))
            1 -> s.yAnimatable.animateTo(1f, tween(225, easing = x.a))
            2 -> s.zAnimatable.animateTo(1f, tween(225, easing = x.c))
            else -> s.xAnimatable.animateTo(0f, tween(150, easing = x.c))
        }
    }
}
