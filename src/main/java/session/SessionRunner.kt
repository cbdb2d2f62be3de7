package session

import kotlinx.coroutines.CoroutineScope

/** A session that is prepared (blocking work, run on IO) and then run in a scope. */
interface SessionRunner {
    fun prepare()

    suspend fun run(scope: CoroutineScope)
}
