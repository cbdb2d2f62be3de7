package effects

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import core.FileMeta
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Effect of the survey screen keyed on the selected log file: reads the file once (on the IO
 * dispatcher) and puts what it holds into fileMeta under the file's name, for the file dialog.
 * With no file selected, or a file already read, it does nothing.
 */
class SelectedFileJob(
    private val fileMeta: SnapshotStateMap<String, FileMeta>,
    private val selectedFile: MutableState<File?>,
    private val serverUrl: String,
    private val uploading: MutableState<Boolean>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val progress: MutableState<Int>,
    private val status: MutableState<String>,
    private val surveyMark: MutableState<String?>,
    private val experiment: MutableState<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(effectScope: CoroutineScope) {
        val file = selectedFile.value ?: return
        if (fileMeta.containsKey(file.name)) return
        val meta = withContext(Dispatchers.IO) { runCatching { read(file) }.getOrNull() } ?: return
        fileMeta[file.name] = meta
    }

    companion object {
        /**
         * Counts the "Raw," measurement lines and the "Fix," lines of a raw GNSS log; the span is
         * taken from the last field (UTC milliseconds) of the first and last fix.
         */
        @JvmStatic
        fun read(file: File): FileMeta {
            var raw = 0
            var fixes = 0
            var firstMs = 0L
            var lastMs = 0L
            file.bufferedReader().useLines { lines ->
                for (line in lines) {
                    if (line.startsWith("Raw,")) {
                        raw++
                    } else if (line.startsWith("Fix,")) {
                        fixes++
                        val ms = line.substringAfterLast(',').trim().toLongOrNull() ?: continue
                        if (firstMs == 0L) firstMs = ms
                        lastMs = ms
                    }
                }
            }
            return FileMeta(file.length(), raw, fixes, if (firstMs > 0L) lastMs - firstMs else 0L)
        }
    }
}
