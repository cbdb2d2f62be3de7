package app.capture3

/**
 * Collects the shared flow held by [cameraSource] into a [TargetCollector]
 * that writes to [targetSink].
 */
private suspend fun cameraSuspendJob(
    cameraSource: j1.k_2,
    targetSink: j2.u_2<Any?>,
    sessionId: Int,
) {
    // This suspends until the flow completes or the coroutine is cancelled.
    cameraSource.a.collect(TargetCollector(targetSink, sessionId))
}
