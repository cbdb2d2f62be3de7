package app.survey

import android.content.Context
import androidx.compose.runtime.MutableState
import app.race2.RaceApiClient
import java.io.File
import java.net.URLEncoder

/** The server's view of a group session, for the group-session sync of the survey screens. */
internal object GroupSessionApi {
    /**
     * The session's status ("live", "stopped", "gone" ...) from GET /v1/sessions/{id}/status on
     * the server in [serverUrl] (the settings' server field, its text or a plain string); null when
     * there is no answer or no status in it.
     */
    @JvmStatic
    fun fetchStatus(sessionId: String, serverUrl: MutableState<*>): String? = try {
        val field = serverUrl.value
        val base = if (field is androidx.compose.ui.text.input.TextFieldValue) field.text.trim() else field.toString()
        val answer = RaceApiClient.getJson(
            RaceApiClient(base), base + "/v1/sessions/" + URLEncoder.encode(sessionId, "UTF-8") + "/status"
        )
        answer?.optString("status", "")?.takeIf { it.isNotEmpty() }
    } catch (e: Exception) {
        null
    }
}

/**
 * Writes fresh upload metadata for the named logs, then sends each pending recording with the
 * given prefix (PendingUploadCoroutine) and answers how many went out.
 */
internal fun pendingUpload(
    context: Context, names: List<String>, pending: ArrayList<File>, deleteAfterUpload: Boolean, prefix: String,
): Int = PendingUploadCoroutine(context, names, ArrayList(pending.map { it.name }), deleteAfterUpload, prefix, null)
    .s(Unit) as Int
