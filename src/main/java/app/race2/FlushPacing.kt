package app.race2

import android.os.SystemClock
import kotlinx.coroutines.delay

/** The pace of the recorder's flush loop: one pass a second, never closer than a tenth. */
object RetryPolicy {
    /** Period of the flush passes, in ms; send intervals are whole seconds. */
    const val PRIMARY = 1_000L
    /** Shortest wait between two passes, in ms. */
    const val SECONDARY = 100L
}

object Delay {
    /**
     * Suspends until the next point of the [periodMs] grid of the elapsed-realtime clock, moved
     * by [offsetMs], waiting at least [minWaitMs].
     */
    suspend fun awaitNext(periodMs: Long, minWaitMs: Long, offsetMs: Long) {
        val now = SystemClock.elapsedRealtime()
        val wait = if (periodMs > 0L) periodMs - Math.floorMod(now - offsetMs, periodMs) else 0L
        delay(maxOf(wait, minWaitMs))
    }
}
