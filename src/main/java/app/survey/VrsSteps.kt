package app.survey

import androidx.compose.runtime.MutableState
import app.race2.PpkResult
import app.race2.RaceApiClient
import app.race2.RawGnssRecorder

/**
 * First step of a VRS survey: asks the server at [serverUrl] to start a virtual reference
 * station stream at the position; invoke() answers its token, blank when VRS is not available.
 */
internal class FindMountPointCoroutine(
    private val serverUrl: String,
    private val latitude: Double?,
    private val longitude: Double?,
) {
    fun invoke(): String {
        val lat = latitude ?: return ""
        val lon = longitude ?: return ""
        return RaceApiClient(serverUrl).startVrs(lat, lon) ?: ""
    }
}

/** Reads the raw GNSS capture just recorded (the recorder's current segment); null when there is none. */
internal class WriteRawBytesToFile2 {
    fun invoke(): ByteArray? = FileReadTask(RawGnssRecorder.getCurrentSegment(), null, 0).s(Unit) as ByteArray?
}

/**
 * Last step of a VRS survey: sends the capture to the server for a solve against the VRS stream
 * [token] (ModelSubmitTask, case 1), with the summary of the two states as the experiment.
 */
internal class BatteryReading(
    private val serverUrl: String,
    private val capture: ByteArray,
    private val token: String,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
) {
    fun invoke(): PpkResult =
        ModelSubmitTask(serverUrl, capture, token, firstState as z1.r0_2<*>, secondState as z1.r0_2<*>, null, 1)
            .s(Unit) as PpkResult
}
