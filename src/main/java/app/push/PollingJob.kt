package app.push

import app.core.PushState
import app.race2.RawGnssRecorder
import app.race2.SailRecorder
import app.race2.SessionUploader
import app.race2.UpdateManager
import kotlinx.coroutines.delay

/** Small suspend jobs around updates, uploads and recording. */
object PollingJob {

  suspend fun check() {
    UpdateManager.checkForUpdate()
  }

  /** Polls every 100 ms until no upload is pending. */
  suspend fun awaitUploads() {
    // Reads the count afresh on each pass. Returns at once when nothing is pending, and has no
    // timeout of its own.
    while (SessionUploader.pending.value > 0) {
      delay(100L)
    }
  }

  /** Clears the current push state after eight seconds. */
  suspend fun clearPushStateLater() {
    delay(8000L)
    PushState.current.value = null
  }

  /**
   * Zero and negatives give false.
   */
  val isPositive: suspend (Int) -> Boolean = { it > 0 }

  suspend fun stopRawGnss() {
    RawGnssRecorder.stop()
  }

  suspend fun awaitRecorderEvent() {
    SailRecorder.events.receive()
  }
}
