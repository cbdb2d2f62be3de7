package app.buoy

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import lt.velroren.app.screens.ClaimCodeCoroutine

/**
 * If [enabledState] is set, waits 8s and then sets [runningState] unless
 * [statusState] has been set in the meantime.
 */
suspend fun awaitEnabled(enabledState: MutableState<Boolean>, statusState: MutableState<Boolean>, runningState: MutableState<Boolean>) {
    if (!enabledState.value) return
    kotlinx.coroutines.delay(8000)
    // Only statusState is checked after the wait; enabledState is not read again.
    if (!statusState.value) runningState.value = true
}

/** Creates a mesh test on the IO dispatcher and shows its code, or the error message. */
suspend fun runMeshTest(enabledState: MutableState<Boolean>, statusState: MutableState<String>, runningState: MutableState<Boolean>) {
    try {
        val code = withContext(Dispatchers.IO) {
            // The name carries local month, day, hour and minute, e.g. mesh-test-0312-1405.
            (ClaimCodeCoroutine(
                "mesh-test-" + SimpleDateFormat("MMdd-HHmm", Locale.US).format(Date()),
                enabledState as z1.r0_2<*>, null,
                1
            ).s(Unit) as app.race2.Session).joinCode
        }
        statusState.value = code.ifBlank { "?" }
    } catch (e: Exception) {
        // A null message shows as "ERR: null".
        statusState.value = "ERR: " + e.message
    } finally {
        // The running flag clears on success, failure and cancellation alike.
        runningState.value = false
    }
}
