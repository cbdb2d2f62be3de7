package app.survey

import android.content.Context
import androidx.compose.runtime.MutableState
import coach.tack.app.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Background task for SV tuning: uploads the raw survey file and polls for the tuning result. */
suspend fun surveyTuneTask(
    appContext: Context,
    raw: File,
    stateId: String,
    detectedLat: Double?,
    detectedLon: Double?,
    surveyMsg: String,
    tuneResult: MutableState<String>,
    effectiveConstellations: MutableState<String?>,
    svTuning: MutableState<Boolean>
) {
    try {
        val rawBytes = withContext(Dispatchers.IO) { raw.readBytes() }
        val jobId = withContext(Dispatchers.IO) {
            InAppGpsServer.uploadCoroutine(stateId, rawBytes, detectedLat, detectedLon, surveyMsg)
        }
        // An empty job id means no job to poll; the finally block still clears svTuning.
        if (jobId.isEmpty()) { tuneResult.value = appContext.getString(R.string.survey_sv_tune_nojob); return }
        var result: String? = null
        var attempt = 0
        // Poll up to 30 times, 8 s apart, until a result arrives.
        while (result == null && attempt < 30) {
            attempt++
            delay(8_000)
            result = withContext(Dispatchers.IO) { InAppGpsServer.prefetchCoroutine(stateId, jobId) }
        }
        tuneResult.value = result ?: appContext.getString(R.string.survey_sv_tune_still)
        // A successful result carries the effective constellation summary after the check mark.
        val resultText = result
        // Only a check-mark result updates effectiveConstellations; other results and timeouts
        // leave it unchanged.
        if (resultText != null && resultText.startsWith("✅")) {
            effectiveConstellations.value = resultText.removePrefix("✅ ")
        }
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        // Read, upload and poll failures all end here.
        tuneResult.value = appContext.getString(R.string.scr_rec_error, e.message)
    } finally { svTuning.value = false }
}
