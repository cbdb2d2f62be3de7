package app.capture2

import app.race2.RawGnssRecorder
import app.util.ShellUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lt.velroren.app.capture.CaptureService

/**
 * Coroutine jobs of [CaptureService], selected by [kind]: 0 runs the database writer's work on the
 * IO dispatcher, 1 suspends on the command channel, anything else starts raw GNSS logging.
 */
internal class CaptureStartJob(private val kind: Int, private val captureService: CaptureService) {
    /**
     * Probes 22, 23 and 24 give the raw logger the service, a freshly stored capture run id and
     * the raw run id.
     */
    suspend fun run() {
        when (kind) {
            // Does nothing when dbWriterOrNull is null; otherwise the write runs on the IO
            // dispatcher.
            0 -> captureService.dbWriterOrNull?.let { writer -> withContext(Dispatchers.IO) { writer.syncModeRow(captureService) } }
            1 -> captureService.commandChannel.receive()
            else -> ShellUtil.startRawLoggingWithRetry(
                RawGnssRecorder.INSTANCE,
                CaptureProbe(captureService, 22),
                CaptureProbe(captureService, 23),
                "capture",
                "run",
                CaptureProbe(captureService, 24),
                CaptureCallback(captureService, 0),
            )
        }
    }
}
