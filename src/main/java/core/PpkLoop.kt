package core

import android.content.Context
import app.race2.RecordingUploader
import java.io.File

/**
 * The hourly PPK loop: whether it runs and the raw-logger run it belongs to (read through
 * [isRunning] and [runId]), the upload queue its closed segments go to, and its status line.
 */
class PpkLoop(context: Context, @JvmField val isRunning: bb.a_2, @JvmField val runId: bb.a_2) {
    @JvmField
    val uploads = Uploads(context.applicationContext ?: context)

    @JvmField
    val status = Status()

    /** Queues raw segments on the upload queue. */
    class Uploads(private val context: Context) {
        fun enqueue(file: File, station: String) {
            RecordingUploader.enqueue(context, file, station)
        }
    }

    /** The loop's last status text. */
    class Status {
        @Volatile
        var text: String = ""
            private set

        fun post(text: String) {
            this.text = text
        }
    }
}
