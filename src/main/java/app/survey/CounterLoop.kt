/*
 * Two polling loops driven by Compose state: runCounter publishes a rising tick once per second
 * while a running flag stays true, and waitUntilDeadline refreshes a clock value every half second
 * until a deadline passes.
 */
package app.survey

import kotlinx.coroutines.delay

suspend fun runCounter(
    isRunningState: androidx.compose.runtime.State<Boolean>,
    tick: androidx.compose.runtime.MutableState<Int>
) {
    if (!isRunningState.value) return
    var i = 0
    while (true) {
        tick.value = i
        if (!isRunningState.value) break
        delay(1000)
        // Counts on from tick.value rather than i, so a tick set elsewhere to 10 continues at 11.
        i = tick.value + 1
    }
}

suspend fun waitUntilDeadline(
    endAt: androidx.compose.runtime.State<Long>,
    now: androidx.compose.runtime.MutableState<Long>
) {
    while (true) {
        // endAt is read anew on each pass, so raising it extends the wait, and the current time is
        // still written once on exit.
        if (endAt.value <= System.currentTimeMillis()) {
            now.value = System.currentTimeMillis()
            break
        }
        now.value = System.currentTimeMillis()
        delay(500)
    }
}
