package app.survey

import android.content.Context
import androidx.compose.runtime.MutableState
import app.race2.PpkResult
import app.race2.RawGnssRecorder
import app.survey3.SurveyUtils
import coach.tack.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * After recording stops: waits for the raw recorder, loads the recording files, registers
 * the boat position when known, stages the log for the server-side solve and polls for its
 * result, reporting progress through [statusText].
 */
internal class SolveRecordingJob(
    private val latitude: Double?,
    private val longitude: Double?,
    private val context: Context,
    private val outputFile: File,
    private val stateCell: MutableState<List<File>>,
    private val recordingId: String,
    private val logFile: File,
    private val reportTitle: String,
    private val summaryState: MutableState<Any?>,
    private val detailState: MutableState<Any?>,
    private val statusText: MutableState<String>,
    private val resultHolder: MutableState<PpkResult?>,
    private val busyFlag: MutableState<Boolean>,
    /** The continuation slot of a launch block, as the Java callers pass it (unused). */
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null,
) : suspend (CoroutineScope) -> Unit {

    /** As a launch block: the run below. */
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        try {
            // Wait for the raw recorder to stop before loading its files.
            awaitRawGnssStop()
            SurveyUtils.loadRecordingFiles(outputFile, stateCell)
            // Register the boat position when both coordinates are known; a failure here is ignored.
            val lat = latitude
            val lon = longitude
            if (lat != null && lon != null) {
                runCatching { withContext(Dispatchers.IO) { registerRecordingBoatPos(recordingId, lat, lon) } }
            }
            // A missing or unreadable log throws here and ends in the catch below, which shows
            // scr_rec_error.
            val fileBytes = withContext(Dispatchers.IO) { logFile.readBytes() } ?: throw IllegalStateException("no log file")
            var job = withContext(Dispatchers.IO) {
                SubmitJob.stageRecording(recordingId, fileBytes, reportTitle, summaryState, detailState, listOf(logFile))
            }
            if (job.name.isEmpty()) {
                // Staging failed: show why instead of waiting.
                val reason = job.error ?: context.getString(R.string.survey_sv_no_solve)
                statusText.value = context.getString(R.string.scr_rec_server, reason)
                return
            }
            statusText.value = context.getString(R.string.survey_sv_up_solving)
            var result: PpkResult? = null
            // Poll up to 80 times, 3 s apart, until a result arrives.
            repeat(80) {
                // Once a result has arrived, the remaining iterations return at once without
                // delaying.
                if (result != null) return@repeat
                // Delay comes before each poll, so the first poll is 3 s after staging; the most
                // waited is 80 × 3 s = 240 s.
                kotlinx.coroutines.delay(3000)
                result = withContext(Dispatchers.IO) {
                    SubmitJob.poll(recordingId, job)
                }
            }
            val r = result
            if (r != null) {
                resultHolder.value = r
                // An ok result clears the status; a failed one shows its error, or the generic
                // failure text when it has none.
                statusText.value = if (r.ok) "" else context.getString(R.string.scr_rec_server, r.error ?: context.getString(R.string.scr_rec_failed))
            } else {
                // No result after the last poll.
                statusText.value = context.getString(R.string.survey_sv_find_saved)
            }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            statusText.value = context.getString(R.string.scr_rec_error, e.message)
        } finally {
            // Runs on every exit, including the early return after failed staging and any caught
            // exception.
            busyFlag.value = false
        }
    }
}
