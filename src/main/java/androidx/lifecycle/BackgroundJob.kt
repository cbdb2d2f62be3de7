/*
 * Runs one of many background blocks chosen by an integer kind, as a single suspend function
 * object that callers build with one or two captured values and then invoke with a coroutine
 * scope. Each block casts its captures to the types it expects and returns an untyped result: Unit
 * for side effects, null when a client is missing or a call failed, or the fetched or built value.
 * Some blocks share static state: TelemetryUplink's cached connection context,
 * LiveStatus.lastRevision, RaceApiClient.bearerToken and the saved server URL in preferences. The
 * sail-ready block calls decideNotification twice and invokes a nested job of kind 5 to pick the
 * sail that the notification opens.
 */
package androidx.lifecycle

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.ListenableWorker
import coach.tack.app.R
import java.io.File
import java.net.URLEncoder
import java.util.TimeZone
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.job
import lt.velroren.app.MainActivity
import lt.velroren.app.SailReadyWorker
import lt.velroren.app.capture.CaptureService
import lt.velroren.app.screens.collectResult
import okhttp3.Request
import org.json.JSONObject
import app.race2.AlertMode
import app.race2.RaceApiClient
import app.race2.AppLog
import sailing.BoatStatus
import app.capture2.SampleBatch
import app.race2.ClockPrefs
import sailing.CoachSnapshot
import sailing.ExportRequest
import sailing.Exporter
import app.race2.AuthToken
import app.race2.LineStatus
import sailing.LiveStatus
import sailing.MapModel
import app.race2.NoAccountState
import sailing.PrefsUpdater
import app.race2.Race as RaceSnapshot
import sailing.Recordings
import sailing.RemoteClockPrefs
import sailing.RemoteQuery
import sailing.SailUtils
import sailing.SessionWatch
import app.race2.Local
import app.race2.SailCache
import app.race2.SignedIn
import app.race2.SignedInDevice
import sailing.StatusParser
import sailing.Strings
import sailing.TelemetrySnapshot
import sailing.TelemetryTarget
import sailing.TelemetryUplink
import sailing.TrackLoader
import app.race2.LocalFix
import startup.setUp
import app.capture2.BoxCalibration
import app.capture2.SerialProtocolKt as ProbeRegistry
import station.StationIds
import tasks.BackgroundTask

/**
 * One background block per [kind]; captured values arrive in [first] and [second].
 * Blocks that capture a single value receive it in [second] and use the coroutine scope as receiver.
 */
class BackgroundJob(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * Single-capture form: first is null and the value goes in second, which is where single-value
     * blocks read it.
     */
    constructor(captured: Any?, kind: Int) : this(null, captured, kind)

    /**
     * Wraps a plain blocking lambda as kind 8, so the lambda runs through runInterruptible when
     * invoked.
     */
    constructor(block: () -> Any?) : this(null, block, 8)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Captures are cast with no checks, so pairing a kind with captures of the wrong type
        // throws ClassCastException; any kind not listed, negative ones included, falls through to
        // the capture-upload branch at the end.
        return when (kind) {
            0 -> {
                val scopeImpl = second as LifecycleCoroutineScopeImpl
                val lifecycle = scopeImpl.lifecycle
                // The scope registers itself as a lifecycle observer only while the state is at
                // least INITIALIZED; otherwise the job running this block is cancelled.
                if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                    lifecycle.addObserver(scopeImpl)
                } else {
                    scope.coroutineContext[Job]?.cancel(null)
                }
                Unit
            }
            1 -> {
                val task = second as BackgroundTask
                // Errors from the task are swallowed, so this block always returns Unit.
                runCatching { task.run() }
                Unit
            }
            2 -> {
                val api = second as RaceApiClient
                // A failed fetch yields an empty list, so callers cannot tell a failure from no
                // items.
                runCatching { api.fetchItems() }.getOrDefault(emptyList())
            }
            3 -> {
                // The batch is read from the ObjectRef when the block runs, not when it was built,
                // so the caller may reassign the element until then.
                val batch = (second as Ref.ObjectRef<*>).element as SampleBatch
                (first as RaceApiClient).uploadBatch(batch.samples)
            }
            4 -> {
                val baseUrl = second as String
                // Builds a new client for the given base URL; like kind 2, any failure gives an
                // empty list.
                runCatching { RaceApiClient(baseUrl).fetchRemoteItems() }.getOrDefault(emptyList())
            }
            5 -> {
                val context = first as Context
                val snapshot = second as TelemetrySnapshot
                // Returns only the first element of the pair found for this session and boat, or
                // null when none is found; kind 23 relies on this result.
                Recordings.findSession(context, snapshot.sessionId, snapshot.boatId)?.first
            }
            6 -> {
                // first is used only as a flag here: a null first skips the update.
                if (first != null) {
                    PrefsUpdater.update(second as SharedPreferences)
                }
                Unit
            }
            7 -> {
                // The URL is trimmed before the client is built, so stray whitespace in a saved
                // setting does not end up in requests.
                val api = RaceApiClient((first as String).trim())
                val snapshot = second as TelemetrySnapshot
                val status = api.fetchSessionStatus(snapshot.sessionId)
                // The boat's own status is taken from the session-wide status response.
                StatusParser.parseBoatStatus(snapshot.boatId, status)
            }
            8 -> {
                val context = scope.coroutineContext
                val block = second as () -> Any?
                try {
                    // ThreadState ties this thread to the job, so cancelling the job interrupts
                    // the blocking block instead of waiting for it to return.
                    // runInterruptible sets that tie up and, when the block ends, clears any interrupt
                    // left by cancellation before the thread goes back to the dispatcher, so later
                    // work on this thread does not see it.
                    runInterruptible(context) { block() }
                } catch (e: InterruptedException) {
                    // Turning the interrupt into CancellationException makes the coroutine
                    // machinery treat it as cancellation rather than a failure; initCause keeps
                    // the original InterruptedException for diagnosis.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e)
                }
            }
            9 -> {
                val api = RaceApiClient(first as String)
                val idToken = (second as AuthToken).idToken
                val body = RaceApiClient.newRequestBody()
                body.put("credential", idToken)
                // The ID token is posted as the credential field; network or parse errors are not
                // caught here and reach the caller.
                val response = api.post("/v1/auth/google", body)
                // optString returns an empty string for missing keys, so any response without
                // status no_account is treated as a sign-in and parsed as a token.
                if (response.optString("status") == "no_account") {
                    NoAccountState(
                        response.optString("email"),
                        response.optString("name"),
                        response.optString("signup_ticket")
                    )
                } else {
                    SignedIn(RaceApiClient.parseAuthToken(response))
                }
            }
            10 -> {
                val baseUrl = first as String
                val api = RaceApiClient(baseUrl)
                // The device id is URL-encoded so characters such as slashes cannot change the
                // request path.
                val path = "/v1/auth/devices/" + URLEncoder.encode((second as SignedInDevice).id, "UTF-8")
                val builder = Request.Builder()
                builder.url(baseUrl + path)
                // The Authorization header is added only when a token is held; with an empty token
                // the DELETE goes out unauthenticated.
                if (RaceApiClient.bearerToken.isNotEmpty()) {
                    builder.header("Authorization", "Bearer " + RaceApiClient.bearerToken)
                }
                builder.delete()
                val request = builder.build()
                // use closes the response whatever happens; a non-2xx status throws with the code
                // and body text, while a null body is read as an empty JSON object.
                api.httpClient.real.newCall(request).execute().use { response ->
                    val text = response.body?.string() ?: "{}"
                    if (!response.isSuccessful) {
                        throw IllegalStateException("HTTP ${response.code}: $text")
                    }
                    runCatching { JSONObject(text) }.getOrDefault(JSONObject())
                }
                Unit
            }
            11 -> {
                // Moves the cache entries for this item's part names to the front of the cache.
                SailCache.moveToFront(first as Context, (second as Local).partNames())
                Unit
            }
            12 -> {
                val snapshot = second as TelemetrySnapshot
                (first as RaceApiClient).fetchBoatSession(snapshot.sessionId, snapshot.boatId)
            }
            13 -> {
                // Ids that fail to load are dropped by mapNotNull; the rest are ordered newest
                // first by start time.
                val context = second as Context
                (first as List<String>)
                    .mapNotNull { Recordings.load(context, it) }
                    .sortedWith(compareByDescending { it.startedAt })
            }
            14 -> {
                (first as (Any?) -> Any?)(collectResult(second as z1.r0_2<*>))
                Unit
            }
            15 -> {
                val query = second as RemoteQuery
                // Any failure, including a bad server URL, yields null.
                runCatching { RaceApiClient(query.serverUrl).fetchFor(query.key) }.getOrNull()
            }
            16 -> {
                val snapshot = first as CoachSnapshot?
                if (snapshot != null) {
                    val context = second as Context
                    LiveStatus.update(context) { snapshot }
                    // The in-memory status is updated on every call, but it is written to storage
                    // only when the revision changes, so repeated snapshots of one revision are
                    // saved once.
                    if (snapshot.revision != LiveStatus.lastRevision) {
                        LiveStatus.lastRevision = snapshot.revision
                        val appContext = context.applicationContext
                        // The save runs on its own thread and holds the application context, not
                        // the caller's context, so the write neither blocks this coroutine nor
                        // keeps an activity alive.
                        Thread { LiveStatus.save(appContext, snapshot) }.start()
                    }
                }
                Unit
            }
            17 -> {
                val race = first as RaceSnapshot?
                if (race != null) {
                    val context = second as Context
                    // Unlike kind 16 there is no revision check and nothing is saved; only the
                    // in-memory status is updated.
                    LiveStatus.update(context) { race }
                }
                Unit
            }
            18 -> {
                val activity = second as MainActivity
                // Setup errors are swallowed so a failing setUp does not fail the caller.
                runCatching { setUp(activity) }
                Unit
            }
            19 -> {
                // mkdirs is needed before the write; a report with the same report_id overwrites
                // the earlier file, and a missing report_id makes getString throw.
                val dir = File((first as Context).filesDir, "phone-capabilities")
                dir.mkdirs()
                val report = second as JSONObject
                val file = File(dir, report.getString("report_id") + ".json")
                file.writeText(report.toString())
                Unit
            }
            20 -> {
                val url = (first as String).trim()
                // The URL is trimmed first, so a blank or whitespace-only setting falls back to
                // the default server.
                val api = RaceApiClient(if (url.isEmpty()) DEFAULT_SERVER else url)
                api.post("/v1/device-capabilities/report", second as JSONObject)
            }
            21 -> {
                val position = second as Pair<*, *>
                val api = (first as MapModel).apiProvider()
                // Returns Unit when a position was sent and null when no API client was available,
                // so callers can tell the two apart.
                if (api != null) {
                    api.updatePosition((position.first as Number).toDouble(), (position.second as Number).toDouble())
                    Unit
                } else {
                    null
                }
            }
            22 -> {
                val request = second as ExportRequest
                // Export failures give null instead of throwing.
                runCatching { Exporter.export(request) }.getOrNull()
            }
            23 -> {
                val worker = second as SailReadyWorker
                val context = worker.applicationContext
                val rec = worker.inputData.getString("rec")
                // Without a rec input there is nothing to check, so the work succeeds at once and
                // is not retried.
                if (rec == null) {
                    ListenableWorker.Result.success()
                } else {
                    val prefs = SailUtils.preferences(context)
                    val snapshot = runCatching { Recordings.load(context, rec) }.getOrNull()
                    val lastSeen = if (snapshot != null) {
                        // The last sign of activity is the later of the start time and the last
                        // fix time; with no fixes it is the start time. If the recording cannot be
                        // loaded it is 0, but a null snapshot stops the decision anyway.
                        maxOf(snapshot.startedAt, snapshot.fixes.lastOrNull()?.time ?: 0L)
                    } else {
                        0L
                    }
                    val ageMs = System.currentTimeMillis() - lastSeen
                    val notificationsAllowed = prefs.getBoolean("sail_ready_notify", true) &&
                        NotificationManagerCompat.from(context).areNotificationsEnabled()
                    var doneKey = ""
                    if (snapshot != null) {
                        // The done key is per session and boat, so one sail-ready alert is shown
                        // for each pair.
                        doneKey = "sail_ready_done_${snapshot.sessionId}_${snapshot.boatId}"
                    }
                    val alreadyNotified = doneKey.isNotEmpty() && prefs.getBoolean(doneKey, false)
                    // A missing or blank saved URL falls back to the default server.
                    val serverUrl = prefs.getString("serverUrl", null)?.trim()?.takeIf { it.isNotEmpty() }
                        ?: DEFAULT_SERVER
                    // Watching the session is tried on every run that has a session id, before any
                    // decision, and its errors are ignored.
                    if (snapshot != null && snapshot.sessionId.isNotBlank()) {
                        runCatching {
                            SessionWatch.watch(
                                serverUrl,
                                snapshot.sessionId,
                                StationIds.stationIdFor(context, snapshot.boatId)
                            )
                        }
                    }
                    // With no line status this call can only return STOP or WAIT, so it filters
                    // out ineligible sails before any network request is made.
                    if (decideNotification(snapshot, alreadyNotified, notificationsAllowed, ageMs, null, false, false) !=
                        AlertMode.STOP && snapshot != null
                    ) {
                        val status = runCatching { RaceApiClient(serverUrl).fetchSessionStatus(snapshot.sessionId) }
                            .getOrNull()
                        val boatStatus = StatusParser.parseBoatStatus(snapshot.boatId, status)
                        // When the status fetch fails, line stays null and the second decision
                        // returns WAIT, which leads to a retry.
                        val line = if (status == null) {
                            null
                        } else {
                            val track = runCatching { TrackLoader.load(context, rec) }.getOrNull()
                            val points = SailUtils.collectPoints(listOfNotNull(track))
                            SailUtils.evaluateLine(
                                points,
                                boatStatus ?: BoatStatus(false, 0, emptyMap(), "", "", null),
                                status.optJSONObject("recompute")?.optString("state")
                            )
                        }
                        val recomputeState = status?.optJSONObject("recompute")?.optString("state")
                        val mode = decideNotification(
                            snapshot,
                            alreadyNotified,
                            notificationsAllowed,
                            ageMs,
                            line,
                            recomputeState == "running" || recomputeState == "waiting_for_quiet",
                            boatStatus?.finish != null
                        )
                        when (mode) {
                            AlertMode.STOP -> ListenableWorker.Result.success()
                            // WAIT makes WorkManager run this work again later.
                            AlertMode.WAIT -> ListenableWorker.Result.retry()
                            AlertMode.NOTIFY -> {
                                // The done flag is written before the notification is posted, so
                                // later runs return STOP even if posting fails.
                                prefs.edit().putBoolean(doneKey, true).apply()
                                runCatching {
                                    Recordings.syncBoats(
                                        context,
                                        serverUrl,
                                        snapshot.sessionId,
                                        listOfNotNull(
                                            snapshot.boatId,
                                            StationIds.stationIdFor(context, snapshot.boatId)
                                        ),
                                        true
                                    )
                                }
                                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                val channel = NotificationChannel(
                                    "nida_sail_ready",
                                    Strings.get(context, R.string.sr_channel),
                                    NotificationManager.IMPORTANCE_DEFAULT
                                )
                                channel.description = Strings.get(context, R.string.sr_channel_desc)
                                // Creating a channel that already exists is allowed, so this runs
                                // on every notify.
                                manager.createNotificationChannel(channel)
                                val intent = Intent(context, MainActivity::class.java)
                                    .setAction(Intent.ACTION_MAIN)
                                    .addCategory(Intent.CATEGORY_LAUNCHER)
                                    // The newest sail of this session and boat, which syncBoats gave the corrected track
                                    .putExtra("nida.openSail", ((BackgroundJob(context, snapshot, 5).invoke(scope) as TelemetrySnapshot?) ?: snapshot).id)
                                    .addFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    )
                                // The request code comes from the sail id, so with
                                // FLAG_UPDATE_CURRENT each sail keeps its own pending intent
                                // instead of replacing another sail's intent.
                                val contentIntent = PendingIntent.getActivity(
                                    context,
                                    snapshot.id.hashCode(),
                                    intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                                val builder = NotificationCompat.Builder(context, "nida_sail_ready")
                                builder.setSmallIcon(android.R.drawable.ic_menu_mapmode)
                                builder.setContentTitle(Strings.get(context, R.string.sr_title))
                                var title = snapshot.title
                                // Example: with boat id B12, the title "Race 3 · B12" becomes
                                // "Race 3"; a solo sail with no session is shown as just Solo
                                // sail.
                                if (snapshot.sessionId.isBlank() && title.startsWith("Solo sail")) {
                                    title = "Solo sail"
                                } else if (snapshot.boatId.isNotBlank() && title.endsWith(" \u00b7 " + snapshot.boatId)) {
                                    title = title.removeSuffix(" \u00b7 " + snapshot.boatId)
                                }
                                builder.setContentText(Strings.get(context, R.string.sr_text, title))
                                builder.setContentIntent(contentIntent)
                                builder.setAutoCancel(true)
                                builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
                                val notification = builder.build()
                                try {
                                    // The notification id is also the sail id's hash, so a second
                                    // alert for the same sail replaces the first; a
                                    // SecurityException raised when posting is refused is ignored.
                                    NotificationManagerCompat.from(context).notify(snapshot.id.hashCode(), notification)
                                } catch (e: SecurityException) {
                                }
                                ListenableWorker.Result.success()
                            }
                        }
                    } else {
                        ListenableWorker.Result.success()
                    }
                }
            }
            24 -> {
                val target = first as TelemetryTarget
                // A connect request is made only while no context is cached; a missing ctx (read
                // as -1), zero, or any exception leaves it null, so the next call tries to connect
                // again.
                if (TelemetryUplink.connectionCtx == null) {
                    val api = TelemetryUplink.api
                    TelemetryUplink.connectionCtx = if (api != null) {
                        try {
                            val body = JSONObject()
                            SailUtils.putIds(body, target.sessionId, target.boatId, target.deviceId)
                            val ctx = api.post("/v1/telemetry/connect", body).optLong("ctx", -1L)
                            if (ctx <= 0L) null else ctx
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                }
                val api = TelemetryUplink.api
                if (api != null) {
                    // Telemetry is sent even when the cached context is null; with no API client
                    // the block returns null.
                    api.sendTelemetry(
                        TelemetryUplink.connectionCtx,
                        target.sessionId,
                        target.boatId,
                        target.deviceId,
                        second as List<*>
                    )
                    Unit
                } else {
                    null
                }
            }
            25 -> {
                // The list must not be empty, since first() and last() throw on an empty list; the
                // first point supplies both the start position and the start time.
                val points = first as ArrayList<LocalFix>
                val api = TelemetryUplink.api
                if (api != null) {
                    api.uploadTrack(
                        points.first().time,
                        points.last().time,
                        second as String,
                        points.first().lat,
                        points.first().lon
                    )
                } else {
                    null
                }
            }
            26 -> {
                val target = second as TelemetryTarget
                runCatching {
                    val api = TelemetryUplink.api
                    if (api != null) {
                        // Sends AppLog.tail(300) with the device model; any error is swallowed and
                        // the block always returns Unit.
                        api.uploadLog("log", AppLog.tail(300), target.sessionId, target.boatId, Build.MODEL, 0)
                    }
                }
                Unit
            }
            27 -> {
                val context = second as Context
                val saved = SailUtils.preferences(context).getString("serverUrl", null)
                val api = RaceApiClient(saved?.takeUnless { it.isBlank() } ?: DEFAULT_SERVER)
                val prefs = api.getJson("/v1/me/prefs", api.httpClient)
                val zones = TimeZone.getAvailableIDs().toSet()
                // Both keys must be present, or the result is null; getJson errors are not caught
                // and reach the caller.
                if (prefs.has("clock") && prefs.has("tz")) {
                    // Only "24" or "12" are kept, so for example "13" becomes an empty clock, and
                    // a time zone id that the JVM does not know becomes an empty zone.
                    val clock = prefs.optString("clock", "").takeIf { it == "24" || it == "12" } ?: ""
                    val tz = prefs.optString("tz", "")
                    val zone = if (tz.isNotEmpty() && zones.contains(tz)) tz else ""
                    // Never changed on the server: no update time and no values set
                    val untouched = prefs.optLong("updated_ms", 0L) == 0L &&
                        prefs.optString("clock", "").isEmpty() &&
                        prefs.optString("tz", "").isEmpty()
                    RemoteClockPrefs(ClockPrefs(zone, clock), untouched)
                } else {
                    null
                }
            }
            28 -> {
                val app = first as Context
                val api = RaceApiClient(
                    SailUtils.preferences(app).getString("serverUrl", null)?.trim()?.takeIf { it.isNotEmpty() }
                        ?: DEFAULT_SERVER
                )
                val stationId = StationIds.stationId(app)
                val calibration = second as BoxCalibration
                val calibrated = calibration.calibrated
                val firmware = ProbeRegistry.firmwareVersion
                // stored is true only when the server answers with ok true; any exception or
                // missing flag counts as failure.
                val stored = runCatching {
                    val path = "/v1/stations/" + URLEncoder.encode(stationId, "UTF-8") + "/box-cal"
                    val body = JSONObject()
                    body.put("probe", calibration.probe)
                    body.put("m", calibration.slope)
                    body.put("b", calibration.offset)
                    body.put("t_ms", System.currentTimeMillis())
                    if (calibrated != null) {
                        body.put("calibrated", calibrated)
                    }
                    if (firmware != null) {
                        body.put("fw", firmware)
                    }
                    api.post(path, body).optBoolean("ok", false)
                }.getOrDefault(false)
                AppLog.log(
                    "water",
                    "box calibration ${calibration.probe} m=${calibration.slope} b=${calibration.offset} " +
                        "cal=${calibration.calibrated} -> server ${if (stored) "stored" else "FAILED"}"
                )
                // On failure a new collection without this probe is assigned to the saved
                // calibrations.
                if (!stored) {
                    val saved = ProbeRegistry.savedCalibrations
                    saved.value = saved.value - calibration.probe
                }
                Unit
            }
            else -> {
                val service = first as CaptureService
                val api = service.apiClient
                // Uploads the captured samples under the service's current capture session, or
                // returns null when the service has no client.
                if (api != null) {
                    api.uploadCaptured((second as SampleBatch).samples, service.captureSession)
                    Unit
                } else {
                    null
                }
            }
        }
    }

    companion object {
        /**
         * Used by kinds 20, 23, 27 and 28 whenever no non-blank server URL is given or saved.
         */
        private const val DEFAULT_SERVER = "https://api.sailtrainer.example"

        /**
         * Pure decision with a fixed order of checks: ineligible gives STOP, then an age over 12
         * hours gives STOP, then an unknown line gives WAIT, and only a ready line with no
         * recompute in progress gives NOTIFY.
         */
        fun decideNotification(
            snapshot: TelemetrySnapshot?,
            alreadyNotified: Boolean,
            notificationsAllowed: Boolean,
            ageMs: Long,
            line: LineStatus?,
            recomputing: Boolean,
            finished: Boolean
        ): AlertMode {
            val sessionId = snapshot?.sessionId ?: ""
            // Eligible means a snapshot with a non-blank session, not yet notified, notifications
            // allowed, and the boat not finished.
            val eligible = snapshot != null && !sessionId.isBlank() && !alreadyNotified && notificationsAllowed && !finished
            if (!eligible) return AlertMode.STOP
            // 12 h is 43,200,000 ms; for example, an age of 43,200,001 ms stops the alert even
            // when the line is ready.
            if (ageMs > 12 * 60 * 60 * 1000L) return AlertMode.STOP
            if (line == null) return AlertMode.WAIT
            return if (line.ready && !recomputing) AlertMode.NOTIFY else AlertMode.WAIT
        }
    }
}
