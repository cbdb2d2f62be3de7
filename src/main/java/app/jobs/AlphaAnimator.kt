/*
 * Switches to context a0_2.H, calls param.e with 1f, then calls c_2.b on param with 0f and u0_2.a.
 */
package app.jobs

import app.work.c_2
import kotlinx.coroutines.withContext
import app.jobs.a0_2
import app.jobs.u0_2

internal suspend fun AlphaAnimator(
    param: c_2
) = withContext(
    context = a0_2.H
) {
    FadeSequence(param)
}

private suspend fun FadeSequence(
    param: c_2
) {
    param.e(
        1f
    )
    c_2.b(
        param,
        0f,
        u0_2.a
    )
}
