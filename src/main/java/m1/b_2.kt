package m1

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends callers of [g] until they are resumed through [b], unless
 * [a_3] is already set.
 */
class b_2 : l2.m_2 {
    @JvmField
    var a_3: Boolean = false

    @JvmField
    var b: Continuation<Unit>? = null

    suspend fun g() {
        // Once a_3 is set, callers return at once without suspending.
        if (a_3) return
        // The caller that waited before is released once this one resumes.
        val previous = b
        // Only the newest waiter is kept in b.
        suspendCoroutine<Unit> { b = it }
        previous?.resume(Unit)
    }
}
