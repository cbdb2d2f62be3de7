package app.race2

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps the server copy of the clock prefs (time zone + clock) in step with the local prefs.
 *
 * [pullTimePrefs] reconciles the server copy back into local storage: a saved server copy that
 * differs from the local values is adopted locally; when the server has never saved any, non-empty
 * local values are uploaded instead.
 */
object TimePrefsSync {
    /**
     * SupervisorJob keeps one failed write from cancelling the scope, so later restarts can still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var syncJob: Job? = null
    @Volatile var appContext: Context? = null

    /** Cancel any in-flight write and re-upload the local values. */
    fun restartSync(context: Context) {
        // Without a token nothing is scheduled, and a write already pending is left running.
        if (RaceApiClient.token.isEmpty()) return
        syncJob?.cancel()
        syncJob = scope.launch {
            // A restart within these 750 ms cancels the pending job, so a burst of changes ends in
            // a single write.
            delay(750)
            TimePrefsApi.write(context)
        }
    }

    /** Reconcile the server copy with local prefs. */
    suspend fun pullTimePrefs() {
        val ctx = appContext ?: return
        if (RaceApiClient.token.isEmpty()) return
        try {
            // A null read ends the pull with local prefs untouched.
            val remote = withContext(Dispatchers.IO) { TimePrefsApi.read(ctx) } ?: return
            val prefs = PrefsStore.get(ctx)
            // Missing local keys read as empty strings and are compared with the server values as
            // such.
            val localZone = prefs.getString("timeZone", "").orEmpty()
            val localClock = prefs.getString("clock", "").orEmpty()
            when {
                !remote.neverSaved && remote.prefs != TimePrefs(localZone, localClock) -> {
                    // Server wins: adopt the saved server copy locally.
                    saveTimeSettings(ctx, remote.prefs.timeZone, remote.prefs.clock, false)
                }
                remote.neverSaved && (localZone.isNotEmpty() || localClock.isNotEmpty()) ->
                    restartSync(ctx) // nothing saved on the server yet: upload the local prefs
            }
        } catch (e: Throwable) {
            // Only the exception class is logged; on any failure local prefs stay as they were.
            AppLog.debug("auth", "time prefs pull: ${e::class.java.simpleName}")
        }
    }
}
