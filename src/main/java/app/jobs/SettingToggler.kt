/*
 * Launches runSignal in scope and reads source.b(). A second coroutine waits for the first one,
 * then turns any pending Press in diagnostics into a Release or a Cancel. It passes that to
 * shadow.a and then clears the stored value.
 */
package app.jobs

import app.distress.ReturnHomeWorker
import androidx.compose.foundation.gestures.PressGestureScope as w0_2
import j1.k_2
import androidx.compose.foundation.interaction.PressInteraction.Cancel as l_2
import androidx.compose.foundation.interaction.PressInteraction.Press as m_2
import androidx.compose.foundation.interaction.PressInteraction.Release as n_2
import kotlinx.coroutines.launch
import q2.c_2
import qb.e_2
import z1.r0_2

internal suspend fun SettingToggler(
    source: w0_2,
    colors: c_2,
    scope: e_2,
    diagnostics: r0_2<m_2?>,
    shadow: k_2?
) {
    // Runs alongside the signal update below; the update waits for this launch to finish.
    val pressJob = scope.launch {
        ReturnHomeWorker().runSignal(shadow, diagnostics, colors)
    }
    // Read once before the second launch, so the later branch uses this value.
    val nextState = source.b()
    scope.launch {
        pressJob.join()
        // With no stored press, nothing is emitted and nothing is cleared.
        val signal = diagnostics.value ?: return@launch
        val nextSignal = if (nextState) {
            n_2(signal)
        } else {
            l_2(signal)
        }
        shadow?.a(nextSignal)
        diagnostics.value = null
    }
}
