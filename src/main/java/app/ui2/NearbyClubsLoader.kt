/*
 * Runs the upload pause or resume work on the IO dispatcher and then publishes the result to
 * Compose state that the caller owns: a status message, the busy flag and a counter. When it is
 * launched as a coroutine body, invoke hands control to refresh. loadClubs is a separate path that
 * fetches a list only while paused is true.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.push.AppTaskCoroutine
import app.race2.AppLog
import coach.tack.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NearbyClubsLoader(
    private val context: Context,
    private val paused: Boolean,
    private val location: String?,
    private val loadingState: MutableState<String>,
    private val busyState: MutableState<Boolean>,
    private val clubsState: MutableState<Any?>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form the upload pause toggle launches (its last argument, the continuation slot, is not used). */
    constructor(
        context: Context,
        paused: Boolean,
        location: String?,
        loadingState: MutableState<String>,
        busyState: MutableState<Boolean>,
        clubsState: MutableState<Any?>,
        completion: Any?
    ) : this(context, paused, location, loadingState, busyState, clubsState)

    /** Launched as a coroutine body: refresh. */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = refresh()

    suspend fun loadClubs() {
        if (paused) {
            // If the IO call throws, the error is logged and the list becomes empty. When paused
            // is false, clubsState is not written at all.
            clubsState.value = try {
                withContext(Dispatchers.IO) {
                    AppTaskCoroutine(context, location, null, 6).s(Unit)
                } as List<Any?>
            } catch (e: Exception) {
                AppLog.debug("club", "nearby: ${e.message}")
                emptyList()
            }
        }
    }

    suspend fun refresh() {
        // The state updates below wait until this IO call has finished, so the message appears
        // only once the work is done.
        withContext(Dispatchers.IO) {
            ContextActionCoroutine(context, location, null, paused).s(Unit)
        }
        loadingState.value = context.getString(if (paused) R.string.ui_up_paused_msg else R.string.ui_up_resumed_msg)
        busyState.value = false
        // Each completed refresh adds one to the counter, so 3 becomes 4.
        clubsState.value = clubsState.value as Int + 1
    }
}
