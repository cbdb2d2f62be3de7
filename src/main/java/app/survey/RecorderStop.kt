package app.survey

import app.race2.RawGnssRecorder
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the raw GNSS recorder has stopped its run (RawGnssRecorder.awaitStop for Kotlin
 * callers): stopForRun with token 0 stops whatever run is active and answers at once when none is.
 */
internal suspend fun awaitRawGnssStop() {
    suspendCancellableCoroutine<Unit> { waiter ->
        // UnitLambda resumes the waiter with Unit while it is still active.
        RawGnssRecorder.stopForRun(0, app.race2.UnitLambda(lb.k_2(waiter), 0))
    }
}
