package app.capture2

import app.race2.RawGnssRecorder
import lt.velroren.app.capture.CaptureService

/** A hook of a [CaptureService] run, selected by [kind]: 0 stops the run's raw GNSS log. */
internal class CaptureHook(private val service: CaptureService, private val kind: Int) : () -> Unit {
    override fun invoke() {
        RawGnssRecorder.stopImmediately(service.rawRunId)
    }
}
