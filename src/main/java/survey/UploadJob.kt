package survey

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.text.input.TextFieldValue
import app.join2.StateSetter
import app.race2.RaceApiClient
import app.survey3.SurveyUtils
import coach.tack.app.R
import core.FileMeta
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uploads one raw GNSS log of the survey screen to the server for solving against [station]:
 * the file is sent gzipped under [baseName], as a static recording unless it is a trace, with
 * the mark and experiment summary; [progress] follows the upload in percent and [status] shows
 * the outcome. [uploading] is cleared on every exit, so the next upload can start.
 */
class UploadJob(
    private val context: Context,
    private val baseName: String,
    private val latitude: Double?,
    private val longitude: Double?,
    private val file: File,
    private val station: String,
    private val isTrace: Boolean,
    private val fileMeta: SnapshotStateMap<String, FileMeta>,
    private val surveyMark: MutableState<String?>,
    private val experiment: MutableState<TextFieldValue>,
    private val status: MutableState<String>,
    private val uploading: MutableState<Boolean>,
    private val progress: MutableState<Int>,
    private val serverUrl: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val summary = SurveyUtils.buildSummary(surveyMark, experiment)
            val result = withContext(Dispatchers.IO) {
                RaceApiClient.uploadCsvGzipped(
                    RaceApiClient(serverUrl), file.readBytes(), station, !isTrace, baseName, true, summary,
                    StateSetter(progress as z1.r0_2<*>, 25), 0
                )
            }
            status.value = if (result.ok) {
                context.getString(R.string.survey_sv_up_processing, station)
            } else {
                context.getString(R.string.scr_rec_error, result.error ?: context.getString(R.string.scr_rec_failed))
            }
        } catch (e: Exception) {
            status.value = context.getString(R.string.scr_rec_error, e.message)
        } finally {
            uploading.value = false
        }
    }
}
