package jobs

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of launchInScope: the first provider gives the value; when it throws or gives
 * null the second one does, and the block receives the value.
 */
class CallbackJob(
    private val first: () -> Any?,
    private val second: () -> Any?,
    private val block: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = runCatching { first() }.getOrNull() ?: second()
        block(value)
    }
}
