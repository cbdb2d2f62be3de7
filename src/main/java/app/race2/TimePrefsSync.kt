package app.race2

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.push.PushConfig
import androidx.lifecycle.BackgroundJob
import sailing.RemoteClockPrefs
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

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
        if (RaceApiClient.bearerToken.isEmpty()) return
        syncJob?.cancel()
        syncJob = scope.launch {
            // A restart within these 750 ms cancels the pending job, so a burst of changes ends in
            // a single write.
            delay(750)
            try {
                TimePrefsApi.write(context)
            } catch (e: Exception) {
                AppLog.debug("auth", "time prefs write: ${e::class.java.simpleName}")
            }
        }
    }

    /** Reconcile the server copy with local prefs. */
    suspend fun pullTimePrefs() {
        val ctx = appContext ?: return
        if (RaceApiClient.bearerToken.isEmpty()) return
        try {
            // A null read ends the pull with local prefs untouched.
            val remote = withContext(Dispatchers.IO) { TimePrefsApi.read(ctx) } ?: return
            val prefs = PrefsStore.get(ctx)
            // Missing local keys read as empty strings and are compared with the server values as
            // such.
            val localZone = prefs.getString("timeZone", "").orEmpty()
            val localClock = prefs.getString("clock", "").orEmpty()
            when {
                !remote.neverSaved && remote.prefs != ClockPrefs(localZone, localClock) -> {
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

    /** Stores the time zone and clock locally; with [upload] the server copy follows. */
    fun saveTimeSettings(ctx: Context, timeZone: String, clock: String, upload: Boolean) {
        PrefsStore.get(ctx).edit().putString("timeZone", timeZone).putString("clock", clock).apply()
        if (upload) restartSync(ctx)
    }
}

/** The server copy of the clock prefs (time zone + clock), at /v1/me/prefs of the signed-in user. */
object TimePrefsApi {
    private val client by lazy { OkHttpClient() }

    private fun url(ctx: Context): String {
        val saved = PrefsStore.get(ctx).getString("serverUrl", null)
        return (saved?.takeUnless { it.isBlank() } ?: PushConfig.DEFAULT_SERVER) + "/v1/me/prefs"
    }

    private fun request(ctx: Context): Request.Builder =
        Request.Builder().url(url(ctx)).header("Authorization", "Bearer " + RaceApiClient.bearerToken)

    /** The server copy, or null when the request fails or the server lacks either key (BackgroundJob 27). */
    fun read(ctx: Context): Remote? = runCatching {
        (runBlocking { BackgroundJob(ctx, 27).invoke(this) } as RemoteClockPrefs?)?.let { Remote(it.prefs, it.untouched) }
    }.getOrNull()

    /** Uploads the local time zone and clock; returns whether the server took them. */
    fun write(ctx: Context): Boolean {
        val local = PrefsStore.get(ctx)
        val body = JSONObject()
            .put("tz", local.getString("timeZone", "").orEmpty())
            .put("clock", local.getString("clock", "").orEmpty())
            .toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        return client.newCall(request(ctx).put(body).build()).execute().use { it.isSuccessful }
    }
}
