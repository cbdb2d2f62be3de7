package app.mesh

import app.race2.PpkResult
import app.race2.UploadQueue
import java.io.File

/** The server's solve of [file] (looked up by its name, MapSyncCoroutine 3), or null when there is none yet.
 * [sessionId] is the session the file was recorded in. */
fun readPpkFile(sessionId: String?, file: File): PpkResult? {
    val ctx = UploadQueue.appContext ?: return null
    return MapSyncCoroutine(UploadQueue.serverUrl(ctx), file, null, 3).invokeSuspend(Unit) as PpkResult?
}
