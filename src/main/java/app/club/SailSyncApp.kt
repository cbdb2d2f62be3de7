package app.club

import androidx.compose.runtime.MutableState

/** The coach's club page: its join-request list reloads when a decision stops being submitted. */
object SailSyncApp {
    /**
     * Ends the pending decision on a join request of [apiBase]: [submitting] (null when idle) goes
     * back to null, which the club page reads as the moment to load its requests again.
     */
    fun refreshRequests(apiBase: String, submitting: MutableState<Boolean?>) {
        submitting.value = null
    }
}
