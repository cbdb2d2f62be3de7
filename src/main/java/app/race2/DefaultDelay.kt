package app.race2

import android.os.SystemClock

/**
 * The clock of [DataModeSettings.runTimedLoop]: SystemClock.elapsedRealtime(), the clock its callers take
 * their start time from (BatchUploader's lastSubmit), so wall-clock changes do not move the waits.
 */
object DefaultDelay : () -> Long {
    override fun invoke(): Long = SystemClock.elapsedRealtime()
}
