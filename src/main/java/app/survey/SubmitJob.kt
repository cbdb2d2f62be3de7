package app.survey

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.race2.LocationReportTask
import app.race2.PpkResult
import app.buoy.BackgroundTask
import app.survey3.SurveyUtils
import java.io.File

/**
 * The server side of a recording's solve, for SolveRecordingJob: staging the raw log (a gzipped
 * static upload with solve on, against the chosen station, named after its first part), then
 * polling the solve by the staged job's name. A staged job with an empty name carries the reason
 * in error.
 */
internal object SubmitJob {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun stageRecording(
        serverUrl: String,
        log: ByteArray,
        station: String,
        summaryState: MutableState<Any?>,
        detailState: MutableState<Any?>,
        parts: List<File>,
    ): PpkResult {
        val summary = SurveyUtils.buildSummary(
            summaryState as MutableState<String?>, detailState as MutableState<TextFieldValue>
        )
        return BackgroundTask(serverUrl, log, station, parts, summary, null).invokeSuspend(Unit) as PpkResult
    }

    /** The solve of [job], or null while it is not done or the call failed. */
    @JvmStatic
    fun poll(serverUrl: String, job: PpkResult): PpkResult? = ModelUploadTask(serverUrl, job).run()
}

/**
 * Tells the server where the recording phone stood, so it prepares its corrections (litpos cache)
 * around it; the caller ignores failures.
 */
internal fun registerRecordingBoatPos(serverUrl: String, lat: Double, lon: Double) {
    LocationReportTask(serverUrl, lat, lon, null).invokeSuspend(Unit)
}
