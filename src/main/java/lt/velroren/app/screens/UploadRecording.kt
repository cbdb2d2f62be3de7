package lt.velroren.app.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.race2.RecordingUploader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uploads one recording file: it is queued on the upload queue with [source] as its station,
 * its row error is cleared and its name is marked done. Returns true once it is queued.
 */
internal suspend fun uploadRecording(
    appContext: Context, source: String, rowErrors: MutableState<Map<String, String>>,
    doneUris: MutableState<Set<String>>, isOffline: MutableState<Boolean>, file: File
): Boolean {
    withContext(Dispatchers.IO) { RecordingUploader.queueFile(appContext, file, source) }
    rowErrors.value = rowErrors.value - file.name
    doneUris.value = doneUris.value + file.name
    return true
}
