package app.capture2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Every 30 s, unless [condition] holds, reads a duration from [durationSupplier] and passes it to
 * [durationConsumer] once each time it rises above 30 s; it re-arms when the duration drops back
 * to 30 s or less. Runs while the given scope is active.
 */
internal class PollLoop(
    private val condition: () -> Boolean,
    private val durationSupplier: () -> Long,
    private val durationConsumer: (Long) -> Unit,
) {
    suspend fun run(scope: CoroutineScope) {
        var reported = false
        // The first check comes only after a full 30 s wait; delay also throws on cancellation,
        // which ends the loop mid-wait.
        if (!scope.isActive) return
        delay(30_000L)
        while (true) {
            if (!condition()) {
                val duration = durationSupplier()
                // reported latches after one report, so a duration that stays above 30 s is passed
                // on once; while condition holds, the latch keeps its value.
                if (duration > 30_000L && !reported) {
                    durationConsumer(duration)
                    reported = true
                } else if (duration <= 30_000L) {
                    reported = false
                }
            }
            if (!scope.isActive) return
            delay(30_000L)
        }
    }
}
