package session

import kotlinx.coroutines.CoroutineScope

/** The preparation of a session as a block for withContext (kind 1: prepare). */
class SessionTask(private val runner: SessionRunner, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        runner.prepare()
        return Unit
    }
}
