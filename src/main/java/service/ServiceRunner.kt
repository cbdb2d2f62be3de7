package service

import android.content.Context
import app.race2.RecordingUploader

/** Starts and stops the app's foreground recording service. */
object ServiceRunner {
    /** Stops the recording service. */
    fun stop(context: Context) {
        RecordingUploader.stopRecordingService(context)
    }
}
