/*
 * Runs server requests off the main thread and reports each one as a Result. Every fetch method
 * only builds a request object (FleetCommand, FetchRequest or ServerRangeCall) around this client
 * and a selector number. withIoContext runs that object through SuspendActionLambda on
 * Dispatchers.IO. toResult then unwraps the outcome into success or failure.
 */
package app.race2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lt.velroren.app.screens.SuspendActionLambda
import kotlin.coroutines.CoroutineContext

class ServerClient(@JvmField val serverUrl: String) {

    companion object {
        /**
         * Matches lowercase letters, a hyphen, lowercase letters, a hyphen and digits. For
         * example, "abc-def-12" matches, while "Abc-def-12" or "abc-def" do not.
         */
        @JvmField val SERVER_ID_REGEX: Regex = Regex("^[a-z]+-[a-z]+-\\d+$")
    }

    /**
     * The integer passed to FleetCommand or FetchRequest selects which request runs.
     */
    @JvmName("fetchStatus") suspend fun fetchStatus(): Result<Any?> = withIoContext(FleetCommand(this, 0))

    @JvmName("fetchHealth") suspend fun fetchHealth(): Result<String?> = withIoContext(FleetCommand(this, 1))

    @JvmName("fetchVersion") suspend fun fetchVersion(): Result<FleetArmStatus> = withIoContext(FleetCommand(this, 2))

    @JvmName("fetchRange") suspend fun fetchRange(s: String, i: Int, i2: Int): Result<FleetArmStatus> = withIoContext(ServerRangeCall(this, s, i, i2))

    @JvmName("fetchSessionInfo") suspend fun fetchSessionInfo(s: String?): Result<RunBoard?> = withIoContext(FetchRequest(this, s, 0))

    @JvmName("fetchFleetInfo") suspend fun fetchFleetInfo(s: String): Result<Control> = withIoContext(FetchRequest(this, s, 1))

    /** fetchFleetInfo under the name its compiled continuation (PollCoroutine) calls. */
    @JvmName("fetchArm") suspend fun fetchArm(s: String): Result<Control> = fetchFleetInfo(s)

    @JvmName("fetchConfig") suspend fun fetchConfig(s: String): Result<Any?> = withIoContext(FetchRequest(this, s, 2))

    @JvmName("fetchProfile") suspend fun fetchProfile(s: String): Result<Control> = withIoContext(FetchRequest(this, s, 3))

    @JvmName("withIoContext") suspend fun <T> withIoContext(block: bb.a_2): Result<T> {
        val context: CoroutineContext = Dispatchers.IO
        val action = SuspendActionLambda(block, null, 1)
        // The action runs inside withContext on the IO dispatcher, and its outcome is converted
        // there, so callers on any dispatcher receive a finished Result.
        return withContext(context) { toResult(action.s(Unit)) }
    }

    /** The outcome SuspendActionLambda hands back (a boxed value or failure) as a Result. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> toResult(outcome: Any?): Result<T> {
        val value = (outcome as na.l_2).H
        // An outcome whose H is an na.k_2 becomes a failure carrying that object's H. Anything
        // else is cast unchecked to T.
        return if (value is na.k_2) Result.failure(value.H) else Result.success(value as T)
    }
}
