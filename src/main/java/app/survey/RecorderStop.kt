package app.survey

import app.race2.RawGnssRecorder
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the raw GNSS recorder has stopped its run (RawGnssRecorder.awaitStop for Kotlin
 * callers): stopForRun with token 0 stops whatever run is active and answers at once when none is.
 */
internal suspend fun awaitRawGnssStop() {
    suspendCancellableCoroutine<Unit> { waiter ->
        RawGnssRecorder.stopForRun(0) {
            if (waiter.isActive) waiter.resume(Unit)
            Unit
        }
    }
}
