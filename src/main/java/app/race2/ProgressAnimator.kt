/*
 * Advances a shared progress value from 0 toward 1 in timed steps while activeFlag stays set.
 * Steps are skipped while the lifecycle is below STARTED. When full, an active animator waits 1.2
 * s and restarts from 0. An inactive one stops and clears activeFlag.
 */
package app.race2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.delay

internal class ProgressAnimator(
    private val visible: Boolean,
    private val active: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val durationMs: Long,
    private val activeFlag: MutableState<Boolean>,
    private val progress: MutableState<Float>,
    private val speed: MutableState<Int>
) {
    suspend fun animate() {
        val delayMs = if (visible) 100L else 200L
        while (activeFlag.value) {
            if (progress.value >= 1f) {
                if (!active) break
                delay(1_200)
                progress.value = 0f
            } else {
                delay(delayMs)
                if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    // Each step adds delayMs × speed / durationMs, capped at 1; for example, 100
                    // ms × speed 1 / 10000 ms gives 0.01, so about 100 steps.
                    val increment = (delayMs.toFloat() * speed.value / durationMs)
                        .plus(progress.value)
                        .coerceAtMost(1f)
                    progress.value = increment
                }
            }
        }
        if (progress.value >= 1f && !active) activeFlag.value = false
    }
}
