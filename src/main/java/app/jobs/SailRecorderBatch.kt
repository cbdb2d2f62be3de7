package app.jobs

import app.mesh.Outbox
import app.race2.AppLog
import app.race2.RecordingUploader
import app.race2.SailConfig
import app.race2.SailRecorder as Recorder
import java.io.File

/**
 * The batch upload FileSaver calls under SailRecorder's name, with its parameter names: one batch
 * of raw epochs of the running sail ([outputTileBitmaps]), as the recording save job sends it:
 * posted through the live client, or spooled to the outbox when [viewport] (the relay or the
 * shore sends it on) or when the post fails. The rotated journal file [locked] is removed once
 * its batch went out.
 */
object SailRecorderBatch {
    suspend fun uploadBatch(
        outputTileBitmaps: SailConfig,
        tileBitmaps: ArrayList<Any>,
        locked: File?,
        viewport: Boolean
    ) {
        val session = outputTileBitmaps
        val batch = tileBitmaps
        val telemetry = Recorder.telemetry
        val sent = !viewport && telemetry != null && runCatching {
            app.race2.SaveCoroutine(session, ArrayList(batch), null, 0).invokeSuspend(Unit)
        }.onFailure { AppLog.warn("upload", "raw batch of " + batch.size + " not sent: " + it.message) }.isSuccess
        if (!sent) {
            val context = Recorder.appContext ?: return
            runCatching {
                Outbox.spool(context, "/v1/telemetry/raw", telemetry?.currentJoinToken() ?: "",
                    RecordingUploader.buildRawJson(session.sessionId, session.deviceId, session.boatId, batch))
            }.onFailure { AppLog.warn("upload", "raw batch not spooled: " + it.message) }
        }
        locked?.delete()
    }
}
