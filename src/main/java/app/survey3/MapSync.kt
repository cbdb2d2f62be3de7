package app.survey3

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.race2.PpkResult
import app.race2.UploadQueue
import coach.tack.app.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Whether a map sync was already started. */
fun isMapSyncStarted(started: MutableState<Boolean>): Boolean = started.value

/** Sends [file] to the server to be solved and keeps the result in [cache] under the file's name. */
fun MapSync(
    context: Context,
    scope: CoroutineScope,
    started: MutableState<Boolean>,
    status: MutableState<String>,
    progress: MutableState<Float>,
    cache: SnapshotStateMap<String, PpkResult>,
    error: MutableState<String?>,
    synced: MutableState<List<String>>,
    sessionId: String?,
    file: File,
) {
    started.value = true
    error.value = null
    progress.value = 0f
    status.value = context.getString(R.string.survey_ppk_solving)
    scope.launch {
        try {
            val result = withContext(Dispatchers.IO) {
                // The file goes to the server by its name to be solved (MapSyncCoroutine 12), its solve read back by that name.
                app.mesh.MapSyncCoroutine(UploadQueue.serverUrl(context), file.readBytes(), file, null, 12).invokeSuspend(Unit)
                app.mesh.MapSyncCoroutine(UploadQueue.serverUrl(context), file, null, 3).invokeSuspend(Unit) as PpkResult?
            }
            if (result != null) {
                cache[file.name] = result
                synced.value = synced.value + file.name
                status.value = context.getString(R.string.scr_res_solved)
            } else {
                status.value = context.getString(R.string.survey_ppk_still_solving)
            }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            error.value = e.message ?: e.toString()
        } finally {
            progress.value = 1f
            started.value = false
        }
    }
}
