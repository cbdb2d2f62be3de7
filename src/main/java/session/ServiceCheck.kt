package session

import app.race2.DataModeSettings
import app.race2.PrefsStore
import lt.velroren.app.capture.CaptureService

/**
 * The capture loop's timing, read from the capture service's data-mode settings: kind 25 gives
 * the interval in ms (the telemetry batch length), kind 26 whether the wait is aligned (never).
 */
class ServiceCheck(private val service: CaptureService, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        25 -> DataModeSettings.batchMs(PrefsStore.get(service))
        else -> false
    }
}
