/*
 * Exposes a Compose state holding the initial value, and in collect checks every list entry for
 * null, then passes the held value and the coroutine's active flag to the collector callback
 * before rethrowing any failure.
 */
package collect.core

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.dispatch.RetryState
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import t3.a0_2 as ResponseBody
import collect.core.c0_2 as CaptureSettingsKeys

internal class ListCollector (
    private val items: List<Any?>,
    initial: Any?,
    private val config: ResponseBody,
    retry: RetryState,
    private val collector: (CaptureSettingsKeys) -> Unit,
    extra: Any?
) : State<Any?> {

    private val state = mutableStateOf(initial)

    private var active = true

    override fun getValue(): Any? =
        state.value

    suspend fun collect() {
        var error: Throwable? = null
        try {
            // A null entry throws NullPointerException, ending the loop early; it is caught so the
            // callback still runs.
            for (item in items) {
                // Every entry must be non-null.
                item!!
            }
        } catch (e: Throwable) {
            error = e
        }

        // Always report the final value, even when the loop failed.
        val stillActive = coroutineContext.isActive
        active = false
        collector(CaptureSettingsKeys(state.value, stillActive))

        if (error != null) throw error
    }
}
