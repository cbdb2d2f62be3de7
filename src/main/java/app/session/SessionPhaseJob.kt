package app.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One phase of [SessionState.activate]: phase 0 runs the three axis animations (each to 1), phase
 * 1 runs the x animation back to 0; each [LevelAnimationJob] in its own child coroutine of scope.
 */
internal class SessionPhaseJob(private val phase: Int, private val s: SessionState) {
    fun run(scope: CoroutineScope) {
        if (phase == 0) {
            for (axis in 0..2) {
                scope.launch { LevelAnimationJob(axis, s).run() }
            }
        } else {
            scope.launch { LevelAnimationJob(3, s).run() }
        }
    }
}
