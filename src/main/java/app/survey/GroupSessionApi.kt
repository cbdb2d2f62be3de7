package app.survey

import android.content.Context
import androidx.compose.runtime.MutableState
import java.io.File

/** The server's view of a group session, for the group-session sync of the survey screens. */
internal object GroupSessionApi {
    /**
     * The session's status ("live", "stopped", "gone" ...) from GET /v1/sessions/{id}/status on
     * the server in [serverUrl] (the settings' server field, its text), asked by UploadCoroutine 1;
     * null when there is no answer.
     */
    @JvmStatic
    fun fetchStatus(sessionId: String, serverUrl: MutableState<*>): String? =
        app.race2.UploadCoroutine(sessionId, serverUrl as z1.r0_2<*>, null, 1).s(Unit) as String?
}

/**
 * Writes fresh upload metadata for the named logs, then sends each pending recording with the
 * given prefix (PendingUploadCoroutine) and answers how many went out.
 */
internal fun pendingUpload(
    context: Context, names: List<String>, pending: ArrayList<File>, deleteAfterUpload: Boolean, prefix: String,
): Int = PendingUploadCoroutine(context, names, ArrayList(pending.map { it.name }), deleteAfterUpload, prefix, null)
    .s(Unit) as Int
