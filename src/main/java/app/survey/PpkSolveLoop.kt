/*
 * Polls for a PPK solve result for one job, sending the first ok result to onApplyPpkStatus and
 * showing progress text in ppkMsg while waiting. It returns early when precise processing is not
 * eligible, there is no GNSS, an ok result is already at hand, or there is no job id.
 */
package app.survey

import android.content.Context
import androidx.compose.runtime.MutableState
import app.race2.PpkResult
import coach.tack.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Background loop that polls for the PPK solve result until it arrives or times out. */
suspend fun ppkSolveLoop(
    noGnss: Boolean, initialResult: PpkResult?, preciseJobId: String?,
    onApplyPpkStatus: (PpkResult) -> Unit, appContext: Context,
    preciseEligible: MutableState<Boolean>, stateId: String,
    ppkMsg: MutableState<String>
) {
    if (!preciseEligible.value || noGnss) return
    val immediateResult = initialResult
    if ((immediateResult != null && immediateResult.ok) || preciseJobId == null) return
    // Poll up to ~15 min (180 attempts, 5 s apart).
    var attempt = 0
    while (attempt < 180) {
        attempt++
        val polled = withContext(Dispatchers.IO) { GpsServer.prefetchCoroutine(stateId, preciseJobId) }
        // A null or not-ok poll does not end the loop; it only updates the message and waits.
        if (polled != null && polled.ok) {
            onApplyPpkStatus(polled)
            ppkMsg.value = ""
            return
        }
        ppkMsg.value = appContext.getString(R.string.survey_ppk_solving)
        kotlinx.coroutines.delay(5000)
    }
    // Reached only when no poll returned an ok result.
    ppkMsg.value = appContext.getString(R.string.survey_ppk_still_solving)
}
