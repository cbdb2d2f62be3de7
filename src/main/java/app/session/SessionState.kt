package app.session

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

/**
 * State of one session: the anchor, the three axis animatables (seeded at zero) and the gate that
 * [activate] waits on between its two phases.
 */
internal class SessionState(var anchor: q2.c_2, val size: Float, val enabled: Boolean) {
    var startValue: Float? = null
    var endValue: Float? = null
    var startAnchor: q2.c_2? = null

    val xAnimatable = Animatable(0f)
    val yAnimatable = Animatable(0f)
    val zAnimatable = Animatable(0f)

    /** [activate] joins this before running its second phase. */
    val gate = Job()

    /** Set to true once the first phase of [activate] has run. */
    val active = mutableStateOf(false)

    val busy = mutableStateOf(false)

    /** Runs the first phase, marks the session active, waits for [gate], then runs the second phase. */
    suspend fun activate() {
        // Each coroutineScope returns only after every child the phase job launches has finished,
        // so active becomes true only once phase 0 has fully run.
        coroutineScope { SessionPhaseJob(0, this@SessionState).run(this) }
        active.value = true
        // Suspends until gate completes or is cancelled; the Job has no parent and nothing here
        // completes it.
        gate.join()
        coroutineScope { SessionPhaseJob(1, this@SessionState).run(this) }
    }
}
