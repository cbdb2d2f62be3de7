package app.capture3

import app.capture2.SensorSampler
import w1.j4_2.Anchored as ArchiveStore

/**
 * Marks [question] as pending on [clock], then runs [listener] through
 * [runWithLatest], fed by the source of variant 1.
 */
private suspend fun valueCollectJob(
    clock: ArchiveStore,
    question: Any?,
    listener: (suspend (ConsentDecision, SensorScale, Any?) -> Unit)?,
) {
    // Pending is set before collection starts, so the first value the listener sees already
    // reflects it.
    clock.setPending(question)
    val tickSource = BehaviorFlowLabelTools(clock, 1)
    runWithLatest(tickSource, SensorSampler(listener, clock, null, 6))
}
