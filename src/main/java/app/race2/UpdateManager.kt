package app.race2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.FileProvider
import app.sync.UpdateCheckCoroutine
import coach.tack.app.BuildConfig
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Self-update plumbing: checking for a newer build, and handing a
 * downloaded APK off to the system installer.
 *
 * Holds the shared [httpClient] and the [updateState] written by the
 * version check.
 */
internal object UpdateManager {

    /** HTTP client with 120-second timeouts. */
    @JvmField val httpClient: kc.s_2 = kc.s_2(
        kc.r_2().apply {
            a(120L, TimeUnit.SECONDS)
            c(120L)
        }
    )

    /** The update feed's base address: the "updateUrl" setting (prefs file "nida"), else the public feed. */
    @JvmStatic
    fun feedBase(): String =
        InstrumentPrefs.prefs?.getString("updateUrl", null)?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }
            ?: "https://updates.example"

    /** Latest release found by [checkForUpdate], or null before the first one. */
    val updateState = mutableStateOf<LatestRelease?>(null)

    /** Wall-clock time of the last successful check. */
    @Volatile private var lastCheckTime: Long = 0

    /** Hand the downloaded APK off to the system installer through a
     *  FileProvider URI; falls back to the download page if that fails. */
    fun installUpdate(ctx: Context, apkFile: File): Boolean {
        // Guard: never install over an active recording.
        val activeSummary = PrefsStore.activeRecording()
        // A refusal returns false before any URI or intent is built.
        if (activeSummary != null) {
            AppLog.info("update", "install refused: recording ($activeSummary)")
            return false
        }
        // The authority is derived from the package name, so it tracks the application id and must
        // match the provider's registered authority.
        val uri = FileProvider.d(
            ctx,
            apkFile,
            "${ctx.packageName}.fileprovider"
        )
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // true means only "not refused by the recording guard". It is returned even when the
        // installer fails to start and the download page opens instead.
        runCatching { ctx.startActivity(intent) }
            .onFailure { openDownloadPage(ctx) }
        return true
    }

    @JvmStatic
    fun openDownloadPage(ctx: Context) {
        // Failures of this fallback are swallowed.
        runCatching {
            ctx.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://downloads.example/update.apk"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    suspend fun checkForUpdate() {
        val now = System.currentTimeMillis()
        // At most one check every 15 minutes.
        if (now - lastCheckTime < 900_000L) return
        // A null result leaves lastCheckTime unchanged, so the next call checks again immediately.
        val r = withContext(Dispatchers.IO) { UpdateCheckCoroutine(2, null, 3).s(Unit) as LatestRelease? }
        if (r != null) {
            updateState.value = r
            // The interval counts from when the request finished, not from when it started.
            lastCheckTime = System.currentTimeMillis()
        }
    }
}
