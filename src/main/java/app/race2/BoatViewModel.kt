/*
 * Polls the server for arm status, the run board and boat control, and publishes one combined
 * ReadyState through a StateFlow. The instance methods forward to static companion versions, and
 * construction launches one refresh in viewModelScope. Each refresh compares against flags kept
 * from the previous call to detect when capture ends and when control passes to someone else.
 * updateStatus only patches error fields onto the state already published.
 */
package app.race2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BoatViewModel(
    val repository: ServerClient,
    private val eventSink: CoachNotificationAction,
) : ViewModel() {

    val mutableState = MutableStateFlow<UiState>(InitialState)
    val uiState: StateFlow<UiState> = mutableState.asStateFlow()

    var boatId: String? = null
    private var wasControlled = false
    var pendingMessage: String? = null
    private var wasCapturing = false

    init {
        viewModelScope.launch { refresh(this@BoatViewModel) }
    }

    /** Reads the arm status, the run board and control again and publishes them. */
    suspend fun refresh() = refresh(this)

    /** Shows the error [res] with [arg] (empty when there is none). */
    fun updateStatus(res: Int, arg: String?) = updateStatus(this, res, arg ?: "")

    companion object {

        @JvmStatic
        suspend fun refresh(viewModel: BoatViewModel) {
            val versionResult = viewModel.repository.fetchVersion()
            val versionInfo = versionResult.getOrNull()
            // The board is asked about this boat only while armed; otherwise it is queried with
            // null.
            val requestedBoatId = if (versionInfo != null && versionInfo.armed) viewModel.boatId else null
            val sessionResult = viewModel.repository.fetchSessionInfo(requestedBoatId)
            val sessionInfo = sessionResult.getOrNull()
            var phase: Marker2 = IdlePhase
            if (versionInfo != null && versionInfo.armed) {
                // Move the server's schedule onto the local clock.
                val clockOffset = versionInfo.serverNowMs - System.currentTimeMillis()
                val startLocal = versionInfo.startAtMs - clockOffset
                val endLocal = versionInfo.durationS * 1000L + startLocal
                val now = System.currentTimeMillis()
                // Once the local time reaches endLocal, the phase stays IdlePhase.
                if (now < startLocal) {
                    phase = ArmingState(startLocal)
                } else if (now < endLocal) {
                    phase = CapturingState(endLocal)
                }
            }
            val capturing = phase is CapturingState
            // Fires once, on the refresh where capturing turns from true to false; the boat count
            // is 0 if the board fetch failed.
            if (viewModel.wasCapturing && !capturing) {
                viewModel.eventSink.notifyCaptureFinished(sessionInfo?.boats?.size ?: 0, sessionInfo?.bestCm)
            }
            viewModel.wasCapturing = capturing
            val sessionId = viewModel.repository.fetchHealth().getOrNull()
            // The fleet info is fetched only when health returned a session id.
            val control = if (sessionId == null) null else viewModel.repository.fetchFleetInfo(sessionId).getOrNull()
            val controlMovedTo =
                if (viewModel.wasControlled && control != null && !control.controlled && !control.released) {
                    control.holderName ?: control.holderId
                } else {
                    null
                }
            // The holder stays in pendingMessage across later refreshes until control is regained.
            if (controlMovedTo != null) viewModel.pendingMessage = controlMovedTo
            val controlled = control != null && control.controlled
            viewModel.wasControlled = controlled
            if (controlled) viewModel.pendingMessage = null
            // A version error takes precedence over a session error; health and fleet failures are
            // not shown.
            val error = versionResult.exceptionOrNull()?.message
                ?: sessionResult.exceptionOrNull()?.message
            val value = ReadyState(
                phase = phase,
                listening = versionInfo?.pollers ?: 0,
                run = sessionInfo?.run,
                boats = sessionInfo?.boats ?: emptyList(),
                bestCm = sessionInfo?.bestCm,
                error = error,
                sessionId = sessionId,
                control = control,
                controlMovedTo = viewModel.pendingMessage,
            )
            viewModel.mutableState.value = value
        }

        @JvmStatic
        fun updateStatus(viewModel: BoatViewModel, res: Int, arg: String) {
            // If the state is not yet a ReadyState, such as InitialState, an idle ReadyState is
            // built to carry the error.
            val current = viewModel.mutableState.value as? ReadyState
            val updated = current?.copy(
                error = null,
                errorRes = res,
                errorArg = arg,
            ) ?: ReadyState(
                phase = IdlePhase,
                listening = 0,
                run = null,
                boats = emptyList(),
                bestCm = null,
                error = null,
                errorRes = res,
                errorArg = arg,
            )
            viewModel.mutableState.value = updated
        }
    }
}
