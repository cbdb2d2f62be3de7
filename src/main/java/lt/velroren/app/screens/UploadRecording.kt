package lt.velroren.app.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.race2.RecordingUploader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uploads one recording file: it is queued on the upload queue with [source] as its station,
 * its row error is cleared and the list's status message is cleared, as a row's own upload does
 * (the list hands its status message and its highlight here, RecordingFieldsItem ->
 * UploadCoroutineTask -> uploadRecordings, which types them as a name set and a flag). Returns
 * true once it is queued.
 */
internal suspend fun uploadRecording(
    appContext: Context, source: String, rowErrors: MutableState<Map<String, String>>,
    statusMessage: MutableState<*>, highlighted: MutableState<*>, file: File
): Boolean {
    withContext(Dispatchers.IO) { RecordingUploader.queueFile(appContext, file, source) }
    rowErrors.value = rowErrors.value - file.name
    @Suppress("UNCHECKED_CAST")
    (statusMessage as MutableState<String>).value = ""
    return true
}
