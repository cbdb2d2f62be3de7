/*
 * Reads a distance typed by the user, runs BaselineSection.measure on the IO dispatcher, and
 * writes a formatted outcome into Compose state. The object is itself a suspend lambda over
 * CoroutineScope, so it can be passed straight to launch, where invoke forwards to invokeSuspend.
 * busyFlag is cleared on every exit path: success, error or cancellation.
 */
package app.survey

import android.content.Context
import androidx.compose.runtime.MutableState
import app.race2.UploadInfo
import coach.tack.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class BaselineFetchJob(
    private val context: Context,
    private val inputText: MutableState<String>,
    private val token: String,
    private val primaryRequest: UploadInfo,
    private val secondaryRequest: UploadInfo,
    private val okState: MutableState<Boolean>,
    private val resultText: MutableState<String>,
    private val busyFlag: MutableState<Boolean>,
    /** The continuation slot of a launch block, as the Java callers pass it (unused). */
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null,
) : suspend (CoroutineScope) -> Unit {

    /** As a launch block: the measurement below. */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        try {
            // Accepts a decimal comma, so "12,5" becomes 12.5; blank or unparseable input falls
            // back to 0.0 rather than failing.
            val distance = inputText.value.replace(',', '.').toDoubleOrNull() ?: 0.0

            // The measurement runs off the main thread
            val json: JSONObject = withContext(Dispatchers.IO) {
                BaselineSection.measure(token, primaryRequest, secondaryRequest, distance)
            }

            // A reply without an "ok" field counts as a failure.
            okState.value = json.optBoolean("ok", false)
            val text = if (okState.value) {
                // The presence of "error_m" selects the longer message, which also reports the
                // deviation from the entered distance.
                if (json.has("error_m")) context.getString(
                R.string.survey_sv_bl_measured_off,
                    json.optDouble("baseline_m"),
                    json.optDouble("scatter_m"),
                    json.optInt("n"),
                    json.optDouble("error_m"),
                    distance
                )
                else context.getString(
                R.string.survey_sv_bl_measured,
                    json.optDouble("baseline_m"),
                    json.optDouble("scatter_m"),
                    json.optInt("n")
                )
            } else {
                // Shows the server's "error" text, or the generic failure string when the reply
                // has none.
                context.getString(R.string.scr_rec_server, json.optString("error", context.getString(
                R.string.scr_rec_failed)))
            }
            resultText.value = text
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine actually stops instead of being shown as
            // an error text.
            if (e is kotlinx.coroutines.CancellationException) throw e
            resultText.value = context.getString(R.string.scr_rec_error, e.message)
        } finally {
          busyFlag.value = false
        }
    }
}
