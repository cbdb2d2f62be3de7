package lt.velroren.app.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.race2.AppLog
import common.MessageUtil
import app.race2.SessionBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import service.ServiceRunner
import app.join2.clearAppData

/**
 * The confirmed account deletion: posts it (see getHttpResponse) with the preview's ticket and the
 * typed confirmations, then on success counts the deleted sessions and wipes the app's data on
 * this phone; on failure shows the error, or, for an expired sign-in, clears the typed text and
 * goes back to the unconfirmed step.
 */
class DeleteAccountAction(
    private val serverUrl: String,
    private val preview: AuthRequest,
    private val confirmationText: MutableState<String>,
    private val deleteOwnSessions: MutableState<Boolean>,
    private val ownSessionsConfirmation: MutableState<String>,
    private val deletedSessionCount: MutableState<Int>,
    private val isDeleting: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val isDeleted: MutableState<Boolean>,
    private val context: Context,
    private val statusText: MutableState<Boolean>,
    private val skipSessionRestart: Boolean,
    private val isConfirmed: MutableState<Boolean>,
    private val errorMessage: MutableState<String>
) {
    suspend fun execute() {
        val result = runCatching {
            withContext(Dispatchers.IO) {
                getHttpResponse(serverUrl, preview, confirmationText, deleteOwnSessions, ownSessionsConfirmation)
            }
        }
        if (result.isSuccess) {
            val answer = result.getOrThrow()
            AppLog.info("delete", "account deleted")
            val sessions = answer.optJSONObject("sessions")
            val deleted = sessions?.optJSONArray("deleted")
            // A missing "sessions" object or "deleted" array counts as zero deleted sessions.
            deletedSessionCount.value = deleted?.length() ?: 0
            isDeleting.value = false
            isDeleted.value = true
            scope.launch { clearAppData(context, statusText) }
        }
        // This is set only on failure, so this block and the success block above never both run.
        val error = result.exceptionOrNull()
        if (error != null) {
            MessageUtil.logError("delete: ", error.message, "delete")
            // The deleting flag is cleared on failure as well as on success.
            isDeleting.value = false
            // Cleanup failures are swallowed so the error still reaches the user.
            runCatching {
                ServiceRunner.stop(context.applicationContext)
            }
            if (!skipSessionRestart) {
                runCatching {
                    SessionBuffer.restart(context, null, false)
                }
            }
            // A null message becomes empty and so never matches the 401 check, which is
            // case-sensitive.
            val message = error.message ?: ""
            // An unauthorized response means the deletion ticket is no longer valid: the typed
            // text is cleared and the section goes back to its first step.
            if (message.contains("HTTP 401", false)) {
                confirmationText.value = ""
                isConfirmed.value = false
                // Returning here skips the error text.
                return
            }
            errorMessage.value = extractErrorMessage(context, error)
        }
    }
}
