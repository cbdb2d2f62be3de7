package lt.velroren.app.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.buoy.BackgroundTask
import app.race2.AccountPreview
import app.race2.PrefsStore
import common.ApiSettings
import org.json.JSONObject

/** The deletion preview the server gave: its ticket goes with the delete request. */
typealias AuthRequest = AccountPreview

/**
 * Posts the account deletion (POST /v1/account/delete, as BackgroundTask case 9 builds it) with
 * the preview's ticket and the trimmed confirmation text; own sessions are not deleted.
 */
internal fun getHttpResponse(
    accountId: String, apiSettings: ApiSettings, authToken: MutableState<String>,
    confirmationText: MutableState<String>, authRequest: MutableState<AuthRequest?>
): JSONObject =
    BackgroundTask(apiSettings.serverUrl, authRequest.value, confirmationText,
        mutableStateOf(false), mutableStateOf(""), null).invokeSuspend(Unit) as JSONObject

/** The message shown for a failed request. */
internal fun extractErrorMessage(context: Context, error: Throwable): String =
    PrefsStore.errorMessage(context, error)
