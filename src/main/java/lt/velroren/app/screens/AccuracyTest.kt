package lt.velroren.app.screens

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import app.race2.PpkResult
import app.race2.RaceApiClient
import app.race2.UploadQueue
import app.survey.WriteRawBytesToFile2
import app.survey.awaitRawGnssStop
import coach.tack.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Length of the accuracy test; the test screen shows its timer "of 20 min". */
internal const val ACCURACY_TEST_MINUTES = 20

/**
 * The accuracy test after its raw GNSS recording has started (CaptureToggleJob kind 2): waits out
 * the test time unless stopped by hand, stops the recording, then sends the capture twice, for the
 * solve with live corrections (the test's token) and for the post-processed solve, each result
 * with its message; resultState ends "done", or "error" when neither solve came back. A test
 * stopped by hand ends with the recording stopped and nothing sent. The server is the app's
 * (UploadQueue.serverUrl); prefs is the call's settings and is not read.
 */
internal suspend fun runAccuracyTest(
    prefs: SharedPreferences,
    context: Context,
    vrsMessage: MutableState<String>,
    vrsFailed: MutableState<Boolean>,
    token: String,
    running: MutableState<Boolean>,
    vrsResult: MutableState<PpkResult?>,
    status: MutableState<String>,
    stopRequested: MutableState<Boolean>,
    startMs: MutableState<Long>,
    ppkMessage: MutableState<String>,
    resultState: MutableState<String>,
    ppkResult: MutableState<PpkResult?>,
) {
    try {
        val limitMs = ACCURACY_TEST_MINUTES * 60_000L
        while (!stopRequested.value && System.currentTimeMillis() - startMs.value < limitMs) {
            delay(1000)
        }
        awaitRawGnssStop()
        running.value = false
        if (stopRequested.value) {
            status.value = ""
            return
        }
        status.value = context.getString(R.string.scr_spt_reading)
        val bytes = withContext(Dispatchers.IO) { WriteRawBytesToFile2().invoke() }
        checkNotNull(bytes) { "no capture file" }
        val serverUrl = UploadQueue.serverUrl(context)
        val vrs = runCatching {
            withContext(Dispatchers.IO) { RaceApiClient(serverUrl).solveVrsCapture(token, "", bytes) }
        }
        show(context, vrs, vrsResult, vrsMessage)
        vrsFailed.value = vrs.getOrNull()?.ok != true
        val ppk = runCatching {
            withContext(Dispatchers.IO) {
                RaceApiClient.uploadCsvGzipped(RaceApiClient(serverUrl), bytes, "auto", true, "", true, "", null, 0)
            }
        }
        show(context, ppk, ppkResult, ppkMessage)
        resultState.value = if (vrs.isFailure && ppk.isFailure) "error" else "done"
        status.value = ""
    } catch (e: Exception) {
        status.value = context.getString(R.string.scr_rec_error, e.message)
        resultState.value = "error"
    } finally {
        running.value = false
    }
}

/** One solve's outcome: the result, and a message when it failed or came back not ok. */
private fun show(context: Context, outcome: Result<PpkResult>, result: MutableState<PpkResult?>, message: MutableState<String>) {
    val answer = outcome.getOrNull()
    result.value = answer
    message.value = when {
        answer == null -> context.getString(R.string.scr_rec_error, outcome.exceptionOrNull()?.message)
        answer.ok -> ""
        else -> context.getString(R.string.scr_rec_server, answer.error ?: context.getString(R.string.scr_rec_failed))
    }
}
