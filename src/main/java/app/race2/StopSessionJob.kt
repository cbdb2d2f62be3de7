/*
 * Runs one of three jobs on a BoatViewModel, chosen by caseId. Case 0 refreshes at once and then
 * every 3 s and never returns. Case 1 runs fetchStatus, reports any failure, clears boatId and
 * refreshes. Any other value works only on a ReadyState with a sessionId.
 */
package app.race2

import coach.tack.app.R
import kotlinx.coroutines.delay

class StopSessionJob(private val owner: BoatViewModel, private val caseId: Int) {
    suspend fun run(): Any {
        when (caseId) {
            0 -> {
                owner.refresh()
                while (true) {
                    delay(3000L)
                    owner.refresh()
                }
            }
            1 -> {
                owner.repository.fetchStatus().exceptionOrNull()?.let {
                    owner.updateStatus(R.string.coach_err_stop, it.message)
                }
                owner.boatId = null
                owner.refresh()
                return Unit
            }
            else -> {
                // Without a ReadyState or a sessionId the job returns without a request or
                // refresh.
                val ready = owner.mutableState.value as? ReadyState ?: return Unit
                val sessionId = ready.sessionId ?: return Unit
                owner.repository.fetchProfile(sessionId).exceptionOrNull()?.let {
                    owner.updateStatus(R.string.coach_err_stop_session, it.message)
                }
                // The pending message is cleared even when fetchProfile failed, and then the state
                // is refreshed.
                owner.pendingMessage = null
                owner.refresh()
                return Unit
            }
        }
    }
}
