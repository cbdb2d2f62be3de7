/*
 * Uploads the given recording files one at a time through uploadRecording and reports progress in
 * Compose state. Each failure is stored against the file's name, and each finished file is removed
 * from the selection. uploadsInProgress and the message are reset however the loop ends, whether
 * it finishes, throws or is cancelled.
 */
package lt.velroren.app.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import coach.tack.app.R
import java.io.File

internal suspend fun uploadRecordings(
    files: ArrayList<File>, appContext: Context,
    busy: MutableState<Boolean>, loadingMessage: MutableState<String>,
    source: String, rowErrors: MutableState<Map<String, String>>,
    doneUris: MutableState<Set<String>>, isOffline: MutableState<Boolean>,
    selectedUris: MutableState<Set<String>>,
    uploadsInProgress: MutableState<Boolean>
) {
    try {
        // While busy is true, each remaining file is skipped and the loop keeps going, because
        // return@forEachIndexed only ends the current iteration.
        files.forEachIndexed { index, file ->
            if (busy.value) return@forEachIndexed
            loadingMessage.value = appContext.getString(
                R.string.scr_rec_batch, index + 1, files.size
            )
            try {
                val done = uploadRecording(
                    appContext, source, rowErrors, doneUris,
                    isOffline, file
                )
                if (done) {
                    selectedUris.value = selectedUris.value - file.name
                }
            } catch (e: Exception) {
                // A failure on one file only marks that row; the loop moves on to the next file.
                rowErrors.value = rowErrors.value +
                    Pair(
                        file.name,
                        appContext.getString(R.string.scr_rec_row_failed)
                    )
            }
        }
    } finally {
        uploadsInProgress.value = false
        loadingMessage.value = ""
    }
}
