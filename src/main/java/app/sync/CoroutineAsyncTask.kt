package app.sync

import app.mesh.Outbox
import app.race2.AppLog
import app.race2.RaceApiClient
import app.race2.RecordingUploader
import app.race2.SailConfig
import app.race2.SailRecorder
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Sends one batch of raw epochs of the running sail, as the recording save job does: posted
 * through the live client, or spooled to the outbox when [forwarding] (the relay or the shore
 * sends it on) or when the post fails. The rotated journal [file] is removed once its batch went out.
 */
class CoroutineAsyncTask(
    private val session: SailConfig,
    private val batch: List<Any?>,
    private val file: File?,
    private val forwarding: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val telemetry = SailRecorder.telemetry
        val sent = !forwarding && telemetry != null && runCatching {
            app.race2.SaveCoroutine(session, ArrayList(batch), null, 0).invokeSuspend(Unit)
        }.onFailure { AppLog.warn("upload", "raw batch of " + batch.size + " not sent: " + it.message) }.isSuccess
        if (!sent) {
            val context = SailRecorder.appContext ?: return
            runCatching {
                Outbox.spool(context, "/v1/telemetry/raw", telemetry?.currentJoinToken() ?: "",
                    RecordingUploader.buildRawJson(session.sessionId, session.deviceId, session.boatId, batch))
            }.onFailure { AppLog.warn("upload", "raw batch not spooled: " + it.message) }
        }
        file?.delete()
    }
}
