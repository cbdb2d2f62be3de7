package app.race2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lt.velroren.app.screens.SuspendActionLambda
import kotlin.coroutines.CoroutineContext

class ServerClient(val serverUrl: String) {

    companion object {
        /**
         * Matches two lowercase words and a number joined by hyphens, for example "abc-def-12".
         */
        val SERVER_ID_REGEX: Regex = Regex("^[a-z]+-[a-z]+-\\d+$")
    }

    /**
     * The integer passed to ServerCall or ServerIdCall selects which request runs.
     */
    suspend fun fetchStatus(): Result<Any?> = withIoContext(ServerCall(this, 0))

    suspend fun fetchHealth(): Result<Any?> = withIoContext(ServerCall(this, 1))

    suspend fun fetchVersion(): Result<Any?> = withIoContext(ServerCall(this, 2))

    suspend fun fetchRange(s: String, i: Int, i2: Int): Result<Any?> = withIoContext(ServerRangeCall(this, s, i, i2))

    suspend fun fetchSessionInfo(s: String): Result<Any?> = withIoContext(ServerIdCall(this, s, 0))

    suspend fun fetchFleetInfo(s: String): Result<Any?> = withIoContext(ServerIdCall(this, s, 1))

    suspend fun fetchConfig(s: String): Result<Any?> = withIoContext(ServerIdCall(this, s, 2))

    suspend fun fetchProfile(s: String): Result<Any?> = withIoContext(ServerIdCall(this, s, 3))

    /**
     * Every request is wrapped in SuspendActionLambda and run under withContext on Dispatchers.IO,
     * off the caller's dispatcher.
     */
    suspend fun withIoContext(block: Function0<Any?>): Result<Any?> {
        val context: CoroutineContext = Dispatchers.IO
        val action = SuspendActionLambda(block, null, 1)
        return withContext(context, action)
    }
}
