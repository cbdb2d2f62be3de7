package app.capture3

import app.capture2.SensorSampler
import w1.j4_2.Anchored as ArchiveStore

/**
 * Runs [listener] for [clock] through [runWithLatest], fed by the
 * source of variant 0.
 */
private suspend fun flowCollectJob(
    clock: ArchiveStore,
    listener: (suspend (ConsentDecision, SensorScale) -> Unit)?,
) {
    val sensorSource = BehaviorFlowLabelTools(clock, 0)
    // Variant 0 feeds this sampler; valueCollectJob uses variant 1.
    runWithLatest(sensorSource, SensorSampler(listener, clock, null, 5))
}
