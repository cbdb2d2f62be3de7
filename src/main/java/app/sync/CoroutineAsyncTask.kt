package app.sync

import app.jobs.FileSaver
import app.race2.SailConfig
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Sends one batch of raw epochs of the running sail (FileSaver, which hands it to the batch
 * upload with the rotated journal [file] and whether it is [forwarding]).
 */
class CoroutineAsyncTask(
    private val session: SailConfig,
    private val batch: List<Any?>,
    private val file: File?,
    private val forwarding: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        FileSaver(session, ArrayList(batch) as ArrayList<Any>, file, forwarding)
    }
}
