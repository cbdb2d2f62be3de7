/*
 * On a press, launches a job that fills the hold progress and waits for the press to end. It then
 * cancels that job and resets progress to 0, so a release before the hold completes stops the loop
 * before it can start the countdown.
 */
package app.distress

import android.content.Context
import androidx.compose.foundation.gestures.PressGestureScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Startet beim Druecken den Halte-Fortschritt und setzt ihn beim Loslassen zurueck.
 */
class ReturnHomeStarter(
    private val scope: CoroutineScope,
    private val jobHolder: androidx.compose.runtime.MutableState<Job?>,
    private val context: Context,
    private val progressHolder: androidx.compose.runtime.MutableState<Float>,
) {
    suspend fun start(pressScope: PressGestureScope) {
        val startedAt = System.currentTimeMillis()
        // Any job left from an earlier press is cancelled first, so only one progress loop writes
        // the holder.
        jobHolder.value?.cancel(); jobHolder.value = scope.launch { ReturnHomeWorker().runProgress(this, startedAt, context, progressHolder) }
        pressScope.tryAwaitRelease()
        jobHolder.value?.cancel(); jobHolder.value = null
        progressHolder.value = 0f
    }
}
