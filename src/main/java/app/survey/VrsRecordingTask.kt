/*
 * Runs one VRS survey from start to finish. It gets a VRS identifier from FindMountPointCoroutine,
 * starts raw GNSS logging, and polls shared Compose state until another writer clears
 * recordingActive or two minutes pass. On timeout it loads the capture, sends it with the
 * identifier to BatteryReading and publishes the PpkResult and status text. The caller shares
 * every MutableState with this task: status, recording flag and start time, busy flag, upload
 * lists, result and error flag. Any exception becomes an error status, and busyFlag is cleared on
 * every exit, early returns included.
 */
package app.survey

import android.content.Context
import androidx.compose.runtime.MutableState
import app.race2.PpkResult
import app.race2.RawGnssRecorder
import app.survey3.SurveyUtils
import coach.tack.app.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Raw GNSS recording followed by a VRS solve. */
internal class VrsRecordingTask(
    private val context: Context,
    private val latitude: Double?,
    private val longitude: Double?,
    private val statusLiveData: MutableState<String>,
    private val surveyId: String,
    private val recordingActive: MutableState<Boolean>,
    private val recordingStartTime: MutableState<Long>,
    private val busyFlag: MutableState<Boolean>,
    private val captureDir: File,
    private val uploadStatus: MutableState<List<File>>,
    private val uploadProgress: MutableState<*>,
    private val uploadState: MutableState<*>,
    private val resultLiveData: MutableState<PpkResult>,
    private val errorFlag: MutableState<Boolean>,
    /** The continuation slot of a launch block, as the Java callers pass it (unused). */
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null,
) : suspend (CoroutineScope) -> Unit {

    /** As a launch block: the run below. */
    override suspend fun invoke(scope: CoroutineScope) = run()
    /**
     * The 120,000 ms (two minute) cap on the wait loop, and also the threshold that decides
     * whether the solve runs.
     */
    private companion object {
        const val MAX_TIMEOUT_MS = 120_000L
    }

    /**
     * Network and file steps hop to Dispatchers.IO, while all state writes stay on the caller's
     * dispatcher.
     */
    suspend fun run() {
        try {
            statusLiveData.value = context.getString(R.string.survey_sv_vrs_starting, latitude, longitude)
            // Step 0: a blank reply means VRS is unavailable for this position
            val vrsImsi = withContext(Dispatchers.IO) {
                // Latitude and longitude may be null; they are passed through unchanged here and
                // into the starting status string.
                FindMountPointCoroutine(surveyId, latitude, longitude).invoke()
            }
            if (vrsImsi.isBlank()) {
                statusLiveData.value = context.getString(R.string.survey_sv_vrs_unavail)
                return
            }
            // Step 1: Start raw GNSS recording
            val name = "vrs-${System.currentTimeMillis()}"
            // A false return ends the task before any recording state is set, so recordingActive
            // keeps its old value.
            val recStarted = RawGnssRecorder.start2(context, name)
            if (!recStarted) {
                statusLiveData.value = context.getString(R.string.survey_sv_no_raw_logging)
                return
            }
            recordingActive.value = true
            // The start time lives in shared state, so the poll below measures from it, and any
            // other writer that changes it shifts the timeout.
            recordingStartTime.value = System.currentTimeMillis()
            statusLiveData.value = context.getString(R.string.survey_sv_vrs_recording)
            // Step 2: Wait until recording is stopped elsewhere (recordingActive becomes false) or timeout
            while (recordingActive.value && System.currentTimeMillis() - recordingStartTime.value < MAX_TIMEOUT_MS) {
                // poll with a small delay
                delay(500)
            }
            // The elapsed time tells why the loop ended: a stop at 40,000 ms leaves it below
            // 120,000 and returns, while a timeout leaves it at 120,000 or more and goes on.
            val elapsed = System.currentTimeMillis() - recordingStartTime.value
            if (elapsed < MAX_TIMEOUT_MS) {
                // Stopped before the timeout: nothing more to do here
                return
            } else {
                // Timeout - stop recording now
                awaitRawGnssStop()
            }
            recordingActive.value = false
            // Busy is raised only for the solve phase, and the finally block lowers it again.
            SurveyUtils.setBooleanState(busyFlag, true)
            SurveyUtils.loadRecordingFiles(captureDir, uploadStatus)
            // Step 3: PPK solve on the server
            statusLiveData.value = context.getString(R.string.survey_sv_vrs_solving)
            val captureCoroutine = WriteRawBytesToFile2()
            val bytes = withContext(Dispatchers.IO) {
                captureCoroutine.invoke()
            }
            // A null capture throws IllegalStateException, which the catch below turns into an
            // error status.
            checkNotNull(bytes) { "no capture file" }
            val result = withContext(Dispatchers.IO) {
                BatteryReading(surveyId, bytes, vrsImsi, uploadProgress, uploadState).invoke()
            }
            resultLiveData.value = result
            // The error flag mirrors result.ok; a failed result with null error text shows the
            // generic failure string instead.
            errorFlag.value = !result.ok
            statusLiveData.value = if (result.ok) {
                context.getString(R.string.survey_sv_vrs_done, result.fixed, result.floatCount, result.epochs)
            } else {
                context.getString(R.string.scr_rec_server, result.error ?: context.getString(R.string.scr_rec_failed))
            }
        } catch (e: Exception) {
            // Any exception from the steps above lands here and clears recordingActive, so pollers
            // see recording as stopped.
            statusLiveData.value = context.getString(R.string.scr_rec_error, e.message)
            errorFlag.value = true
            recordingActive.value = false
        } finally {
            // This runs on every return path as well, so busyFlag ends false even when it was
            // never raised.
            SurveyUtils.setBooleanState(busyFlag, false)
        }
    }
}
