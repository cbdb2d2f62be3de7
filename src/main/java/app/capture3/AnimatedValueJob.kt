package app.capture3

import w1.j4_2.Anchored as ArchiveStore
import app.race2.ScreenLambda
import kotlin.jvm.internal.Ref
import z1.u0_2

/**
 * Animates the offset of [clock] from its current value (0 when unset) to the
 * position [sensor] gives for [rawEvent]; each frame goes to a [ScreenLambda]
 * over [question].
 */
private suspend fun animatedValueJob(
    question: ConsentDecision,
    sensor: SensorScale,
    rawEvent: Any?,
    clock: ArchiveStore,
    durationMs: Float,
) {
    val targetVal = sensor.readValue(rawEvent)
    // A NaN target skips the animation entirely.
    if (!targetVal.isNaN()) {
        // A FloatRef lets the per-frame lambda see the value as it changes.
        val animatedVal = Ref.FloatRef()
        val offsetValue = clock.offsetState as u0_2
        // An unset (NaN) offset starts the animation from 0.
        animatedVal.element = if (offsetValue.h().isNaN()) 0f else offsetValue.h()
        val envelope = Envelope.defaultSpec
        g1.d_2.b(animatedVal.element, targetVal, durationMs, envelope, ScreenLambda(question, 12, animatedVal))
    }
}
