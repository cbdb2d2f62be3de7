package core

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of runWithContext: hands the context to the result callback and calls the
 * failure callback instead when that throws.
 */
class ContextJob(
    private val onResult: (Any?) -> Unit,
    private val context: Context,
    private val onFailure: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            onResult(context)
        } catch (e: Exception) {
            onFailure()
        }
    }
}
