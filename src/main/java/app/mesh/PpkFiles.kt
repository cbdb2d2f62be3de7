package app.mesh

import app.race2.PpkResult
import app.race2.RaceApiClient
import app.race2.UploadQueue
import java.io.File

/** The server's solve of [file] (looked up by its name), or null when there is none yet.
 * [sessionId] is the session the file was recorded in. */
fun readPpkFile(sessionId: String?, file: File): PpkResult? {
    val ctx = UploadQueue.appContext ?: return null
    return try {
        RaceApiClient(UploadQueue.serverUrl(ctx)).ppkResultByName(file.name)
    } catch (e: Exception) {
        null
    }
}
