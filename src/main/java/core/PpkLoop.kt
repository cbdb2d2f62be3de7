package core

import android.content.Context
import app.race2.RawGnssRecorder
import app.race2.RecordingUploader
import app.race2.UploadManager
import java.io.File

/**
 * The hourly PPK loop: whether it runs and the raw-logger run it belongs to (read through
 * [isRunning] and [runId]), the upload queue its closed segments go to, and its status line.
 */
class PpkLoop(
    @JvmField val isRunning: bb.a_2,
    @JvmField val runId: bb.a_2,
    @JvmField val uploads: Uploads,
) {
    constructor(context: Context, isRunning: bb.a_2, runId: bb.a_2) :
        this(isRunning, runId, Uploads { file, station -> RecordingUploader.enqueue(context.applicationContext ?: context, file, station) })

    /**
     * The loop of an upload manager (its kind-28 worker): it runs while the raw GNSS recorder runs,
     * follows the recorder's run, and hands each closed segment to the manager's record callback,
     * as the manager's own segment upload does.
     */
    constructor(manager: UploadManager) : this(
        object : bb.a_2 { override fun b(): Any? = RawGnssRecorder.isRunning() },
        object : bb.a_2 { override fun b(): Any? = RawGnssLogger.currentRun },
        Uploads { file, station -> manager.recordFn.invoke(file, station) },
    )

    @JvmField
    val status = Status()

    /** Queues raw segments for upload. */
    class Uploads(private val queue: (File, String) -> Unit) {
        fun enqueue(file: File, station: String) {
            queue(file, station)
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
