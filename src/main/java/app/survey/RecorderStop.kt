package app.survey

import app.race2.RawGnssRecorder
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspends until the raw GNSS recorder has stopped its run: RawGnssRecorder.awaitStop, which the survey jobs
 * call, for Kotlin callers (stopForRun with token 0 stops whatever run is active and answers at once when none is).
 */
internal suspend fun awaitRawGnssStop(): Unit = suspendCoroutineUninterceptedOrReturn { RawGnssRecorder.awaitStop(it) }
