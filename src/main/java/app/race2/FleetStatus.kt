package app.race2

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withTimeoutOrNull

object FleetStatus {
    private val namesState = MutableStateFlow<String?>(null)
    private val primaryState = MutableStateFlow<ClubLive?>(null)

    /** The fleet name of the eligible entries, or null when there is none or it is ambiguous. */
    val namesFlow: StateFlow<String?> = namesState

    /** The first eligible entry of the last fetch, else its first entry. */
    val primaryFlow: StateFlow<ClubLive?> = primaryState

    @Volatile private var lastFetchMs: Long = 0L
    @Volatile private var lastAttemptMs: Long = 0L

    /** Re-check at most this often. */
    private const val REFRESH_INTERVAL_MS = 30_000L

    /** How long the last fetched values keep showing while no fetch succeeds. */
    private const val STALE_AFTER_MS = 10 * 60_000L

    /** Bounds the fetch. */
    private const val FETCH_TIMEOUT_MS = 4_000L

    /**
     * Fetches the live entries and updates [namesFlow] and [primaryFlow], at most once per
     * [REFRESH_INTERVAL_MS]. Without a session, network or fetch result the last values are kept
     * until they are older than [STALE_AFTER_MS].
     */
    suspend fun refreshStatus(context: Context) {
        // elapsedRealtime is monotonic, so wall-clock changes do not affect the throttle.
        val now = SystemClock.elapsedRealtime()
        if (now - lastAttemptMs < REFRESH_INTERVAL_MS) return
        // Stamped before fetching, so failed or skipped attempts also wait 30 s.
        lastAttemptMs = now
        val prefs = PrefsStore.get(context)
        if (!ClubPrefs.hasSession(prefs) || !NetworkMonitor.hasValidatedInternet(context)) {
            // Old values are kept for up to 10 minutes without a success, then cleared.
            if (now - lastFetchMs > STALE_AFTER_MS) {
                namesState.value = null
                primaryState.value = null
            }
            return
        }
        val baseUrl = prefs.getString("serverUrl", null)?.trim()?.takeIf { it.isNotEmpty() } ?: "https://api.regatta.example"
        val near = LocationKt.recentLocation(context, 900_000L)
        // A timeout yields null and is handled like a missing result.
        // The blocking fetch runs on its own IO job, so the wait is bounded even if it does not return.
        val pending = CoroutineScope(Dispatchers.IO).async {
            OptimumCalendar.fetchClubLive(baseUrl, prefs, near)
        }
        val live = withTimeoutOrNull(FETCH_TIMEOUT_MS) {
            pending.await()
        }
        if (live != null) {
            // Only a successful fetch moves the staleness clock.
            lastFetchMs = now
            val names = live.filter { it.eligible && it.fleetName.isNotEmpty() }.map { it.fleetName }
            // Several different fleets are only resolved when a location is known.
            namesState.value =
                if (names.isEmpty() || (names.toSet().size != 1 && near == null)) null else names.first()
            // Falls back to the first entry even when none is eligible; an empty list publishes
            // null.
            primaryState.value = live.firstOrNull { it.eligible } ?: live.firstOrNull()
            return
        }
        if (now - lastFetchMs > STALE_AFTER_MS) {
            namesState.value = null
            primaryState.value = null
        }
    }
}

/** Fetches the live sessions of the selected club, nearest first when a (lat, lon) position is known (actions.ActionLambda 1). */
object OptimumCalendar {
    @Suppress("UNCHECKED_CAST")
    fun fetchClubLive(baseUrl: String, prefs: SharedPreferences, near: na.i_2<*, *>?): List<ClubLive> =
        app.actions.ActionLambda(baseUrl, prefs, near, 1).invoke() as List<ClubLive>
}
