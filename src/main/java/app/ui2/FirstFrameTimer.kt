package app.ui2

import android.os.SystemClock
import androidx.compose.runtime.withFrameNanos
import app.race2.AppLog
import app.race2.SailingHelpersKt
import kotlinx.coroutines.delay

class FirstFrameTimer() : suspend (Long) -> Unit {
    /** The form the lambda classes are built in: (arity, completion, kind); each kind waits the given time. */
    @Suppress("UNUSED_PARAMETER")
    constructor(arity: Int, completion: Any?, kind: Int) : this()

    override suspend fun invoke(p1: Long) = pause(p1)

    /** Suspends for [millis] milliseconds. */
    suspend fun pause(millis: Long) {
        delay(millis)
    }

    suspend fun measureFirstFrame() {
        val tap = SailingHelpersKt.lastSyncTime
        // No recorded tap, so nothing is measured.
        if (tap <= 0L) return
        withFrameNanos { }
        // Cleared after the frame so each tap is logged once.
        SailingHelpersKt.lastSyncTime = 0L
        AppLog.info("perf", "tools first frame ${SystemClock.uptimeMillis() - tap} ms after tap")
    }
}
