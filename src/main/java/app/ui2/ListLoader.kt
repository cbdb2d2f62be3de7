package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.push.AppTaskCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a list on the IO dispatcher and stores it in [resultHolder] on success.
 * Returns whether loading succeeded.
 */
class ListLoader(
    private val scope: CoroutineScope,
    private val context: Context,
    private val query: String,
    private val resultHolder: MutableState<List<Any?>>
) {
    suspend operator fun invoke(): Boolean {
        // Any failure leaves the holder unchanged and reports false.
        val result = runCatching {
            withContext(Dispatchers.IO) { AppTaskCoroutine(context, query, null, 8).s(Unit) } as List<Any?>
        }
        result.onSuccess { resultHolder.value = it }
        return result.isSuccess
    }
}
