package app.session

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import app.background.y_2

/**
 * Animates the [Animatable] held by [holder] to [amount] with [spec], run in its own coroutine.
 */
internal class AmountAnimationJob(
    private val holder: y_2,
    private val amount: Float,
    private val spec: AnimationSpec<Float>,
) {
    suspend fun run() {
        // The cast assumes holder.c holds a Float Animatable; any other type throws
        // ClassCastException when run.
        @Suppress("UNCHECKED_CAST")
        (holder.c as Animatable<Float, AnimationVector1D>).animateTo(amount, spec)
    }
}
