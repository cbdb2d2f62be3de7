package app.race2

import app.ui2.FirstFrameTimer
import app.ui2.ListLoader

class RefreshLoop {

    @JvmField @Volatile var running = false
    @JvmField @Volatile var connected = false

    /** Polls while both flags are set: 5 s after a true result, otherwise the uploader's delay. */
    suspend fun runPolling(loader: ListLoader, timer: FirstFrameTimer) {
        if (!running || !connected) return
        var fromNetwork = loader()
        while (true) {
            // Flags are rechecked after each wait, so clearing either one stops the loop before
            // the next load.
            if (!running || !connected) return
            val delay = if (fromNetwork) 5000L else RecordingUploader.uploadDelayMillis()
            timer(delay)
            if (!running || !connected) return
            fromNetwork = loader()
        }
    }
}
