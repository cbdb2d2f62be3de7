package lt.velroren.app.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.buoy.BackgroundTask
import app.race2.AccountPreview
import app.race2.PrefsStore
import org.json.JSONObject

/** The deletion preview the server gave: its ticket goes with the delete request. */
typealias AuthRequest = AccountPreview

/**
 * Posts the account deletion (POST /v1/account/delete, as BackgroundTask case 9 builds it) with
 * the preview's ticket, the trimmed confirmation text and, when chosen, the own sessions with
 * their confirmation.
 */
internal fun getHttpResponse(
    serverUrl: String, preview: AuthRequest, confirmationText: MutableState<String>,
    deleteOwnSessions: MutableState<Boolean>, ownSessionsConfirmation: MutableState<String>
): JSONObject =
    BackgroundTask(serverUrl, preview, confirmationText, deleteOwnSessions, ownSessionsConfirmation, null)
        .invokeSuspend(Unit) as JSONObject

/** The message shown for a failed request. */
internal fun extractErrorMessage(context: Context, error: Throwable): String =
    PrefsStore.errorMessage(context, error)
