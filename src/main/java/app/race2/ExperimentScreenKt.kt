/*
 * Runs GNSS logging tests from a screen and uploads each recorded run afterwards. Run state lives
 * in top-level Compose states that the composables read and that Java callers reach through the
 * JvmName wrappers. A start goes from ExperimentScreen through startStep to startExperiment, which
 * opens the log, writes a .meta.json file under gnsslog and hands the run to ExperimentRunner. A
 * run stays pending while its meta file exists: listPending finds it, uploadPending,
 * uploadPendingMeta or retryUpload upload it, and deleteMeta drops it. Only one run can be active
 * at a time, because startExperiment returns while activeKey is set and uploadPendingMeta waits
 * for both keys to be clear.
 */
package app.race2

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.horizontalScroll
import k1.q_2
import androidx.compose.foundation.layout.PaddingValues
import k1.x0_2
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import coach.tack.app.R
import app.ui2.CoachScreensKt
import components.ChoiceCard
import components.ConnectionBadge
import components.showLocationRationale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lt.velroren.app.screens.MotionSensorsSection
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The order matters: index 0 is the hold step (kind "still,point"), which the scheduled start and
 * the fleet join launch, and whose kind a fleet command falls back to when it carries none. The
 * screen shows only this step in fleet mode and only the other two in solo mode, splitting on
 * kind.
 */
@JvmField val experimentSteps = listOf(
    ExperimentStep(R.string.exp_step1_title, R.string.exp_step1_how, R.string.exp_step1_more, 1200, 768,
        "still,point", "\ud83d\udccd", "20-min GPS accuracy test \u2014 accuracy + sensors", true),
    ExperimentStep(R.string.exp_step2_title, R.string.exp_step2_how, R.string.exp_step2_more, 120, 512,
        "circle,coast", "\u2b55", "Circle test \u2014 IMU on a rigid mount", true),
    ExperimentStep(R.string.exp_step3_title, R.string.exp_step3_how, R.string.exp_step3_more, 60, 768,
        "straight", "\u27a1\ufe0f", "Straight-line coast \u2014 IMU bridging budget", false)
)

/**
 * Key of the running run, which is a step's kind or "fleet", and null when idle. startExperiment
 * sets it and refuses to start while it is set. It is top-level, so it outlives the screen and
 * Java callers and the runner read the same value.
 */
val activeKeyState = mutableStateOf<String?>(null)
/**
 * baseName of the stored run being uploaded, or null. The screen re-reads the pending list
 * whenever it changes, and retryUpload waits for it to be null before it starts the next upload.
 */
val uploadingKeyState = mutableStateOf<String?>(null)
/**
 * Wall-clock millis at which the current run started. elapsedS is computed from it only while it
 * is above 0 and a key is active, so 0 means the timer shows nothing.
 */
val startedAtState = mutableStateOf(0L)
/**
 * startExperiment resets this to false, so a stop left over from an earlier run does not carry
 * into the next one.
 */
val cancelledState = mutableStateOf(false)
/**
 * Length in seconds that the current run was started with. A value of 0 also reaches the wake-lock
 * timeout, which then falls back to 1800 s.
 */
val durationState = mutableStateOf(0)
/**
 * Millis at which the hold test is to start, or 0 when none is scheduled. A LaunchedEffect keyed
 * on its value waits for that time and then starts the step.
 */
val scheduledAtState = mutableStateOf(0L)

fun clearStartedAt() {
    // With 0 the elapsed-time branch of the screen no longer applies, so the timer reads 0 even if
    // a key is still set.
    startedAtState.value = 0L
}

fun markUploading(key: String?) {
    setUploadingKey(key)
}

/**
 * Removes only the meta file and leaves the raw log parts on disk. Once the meta file is gone,
 * listPending no longer reports the run. Nothing happens when external storage is unavailable, and
 * a failed delete is not reported.
 */
fun deleteMeta(context: Context, baseName: String) {
    val externalFilesDir = context.getExternalFilesDir(null)
    if (externalFilesDir != null) {
        externalFilesDir.resolve("gnsslog").resolve("$baseName.meta.json").delete()
    }
}

/** Stores the raw log once per run; the meta file remembers that it was done. */
fun storeRawOnce(ctx: Context, serverUrl: String, baseName: String, kinds: String, label: String, raw: ByteArray): Boolean {
    // Without external storage the raw log is not sent and false is returned. The caller then
    // passes an empty raw name to uploadExperiment.
    val externalFilesDir = ctx.getExternalFilesDir(null) ?: return false
    val file = externalFilesDir.resolve("gnsslog").resolve(baseName + ".meta.json")
    // A missing or unparsable meta file counts as an empty object, so the upload is attempted
    // instead of failing here.
    val meta = runCatching { JSONObject(file.readText()) }.getOrNull() ?: JSONObject()
    // The rawDone flag makes retries cheap. If an earlier flush stored the raw log but the
    // experiment upload then failed, the next attempt skips the large raw upload and still reports
    // it as stored.
    if (meta.optBoolean("rawDone")) {
        return true
    }
    return runCatching {
        // Static when the kinds string mentions still or point. For example, "still,point" gives
        // true, while "circle,coast" and "straight" give false.
        val isStatic = kinds.contains("still") || kinds.contains("point")
        ApiClient(serverUrl).uploadPpk(raw, "auto", isStatic, baseName, false, label)
        // The flag is set only after uploadPpk returned without throwing. A failed write of the
        // meta file is swallowed, so true is still returned, but the raw log would be sent again
        // on the next attempt.
        meta.put("rawDone", true)
        runCatching { file.writeText(meta.toString()) }
        // The size is an integer count of KiB. For example, 1,500,000 bytes logs as 1464 KB.
        AppLog.info("exp", "raw stored via /v1/ppk for " + baseName + " (" + raw.size / 1024 + " KB)")
        true
    }.getOrElse { e ->
        AppLog.error("exp", "raw store failed for " + baseName + ": " + e.message)
        false
    }
}

fun playDoubleBeep() {
    // The second tone is posted 400 ms after the first, so a 250 ms tone is followed by a 150 ms
    // gap. Both tones go through the main looper, so this can be called from any thread.
    playTone(28, 250)
    Handler(Looper.getMainLooper()).postDelayed({ playTone(28, 250) }, 400L)
}

fun playTone(tone: Int, durationMs: Int) {
    runCatching {
        // A new generator on the alarm stream is made for each tone at volume 85 out of
        // ToneGenerator's 100. runCatching swallows a generator that fails to initialise, so the
        // sound is skipped rather than crashing the run.
        val generator = ToneGenerator(AudioManager.STREAM_ALARM, 85)
        generator.startTone(tone, durationMs)
        // The release is posted 150 ms after the tone should end, so the tone is not cut short.
        // For example, a 250 ms tone is released at 400 ms.
        Handler(Looper.getMainLooper()).postDelayed({ generator.release() }, durationMs + 150L)
    }
}

/** Uploads pending runs when online, idle and no other flush holds the lock. */
fun flushPending(context: Context, serverUrl: String): Int? {
    // A lock shared by every caller of the flush, so two flushes never upload the same runs side
    // by side.
    val lock = Networking.flushLock
    // Offline returns 0 at once, without taking the lock.
    if (!NetworkMonitor.isOnline(context)) {
        return 0
    }
    // Uploads are attempted only while no recording runs and no delivery session is active.
    // Otherwise the result is 0, as when offline.
    if (!LocationState.isRecording() && DeliveryPrefs.activeSession() == null) {
        // tryAcquire is given the current time and a holder name built from the thread's name. A
        // token of 0 means the lock was not obtained, so another flush is already running.
        val token = lock.tryAcquire(System.currentTimeMillis(), "flush-" + Thread.currentThread().name)
        if (token == 0) {
            return 0
        }
        try {
            return uploadPending(context, serverUrl)
        } finally {
            lock.release(token)
        }
    }
    return 0
}

/**
 * Returns the number of runs uploaded and then removed during this pass. Runs are visited in
 * listPending's order, oldest first.
 */
fun uploadPending(context: Context, serverUrl: String): Int {
    val prefs = DeliveryPrefs.prefs(context)
    var flushed = 0
    for (pendingMeta in listPending(context)) {
        val baseName = pendingMeta.baseName
        val experiment = pendingMeta.experiment
        val kinds = pendingMeta.kinds
        // A run that Networking reports as in flight is skipped for this pass and is not counted.
        if (!Networking.isInFlight(context, baseName)) {
            // An OutOfMemoryError while reading one oversized log ends only that run's turn. Its
            // meta file is kept, so the run is retried on a later flush.
            val raw = try {
                readRaw(context, baseName)
            } catch (e: OutOfMemoryError) {
                AppLog.error("exp", "out of memory reading $baseName \u2014 kept pending")
                continue
            }
            // No readable non-empty part file means there is nothing to upload, so the meta file
            // is dropped and the run leaves the pending list for good.
            if (raw == null) {
                deleteMeta(context, baseName)
                continue
            }
            val ok = runCatching {
                // The raw log is stored first. Its result decides whether the run's baseName or an
                // empty string is passed to uploadExperiment as the raw reference, and a failed
                // raw store does not stop the experiment upload.
                val rawStored = storeRawOnce(context, serverUrl, pendingMeta.baseName, kinds, experiment, raw)
                // The grid code comes from the saved preferences rather than from screen state,
                // because this path runs without the screen.
                ApiClient(serverUrl).uploadExperiment(raw, kinds, pendingMeta.lat, pendingMeta.lon, pendingMeta.radius,
                    experiment, savedGridCode(prefs), if (rawStored) baseName else "")
                true
            }.getOrElse { e ->
                AppLog.error("exp", "auto-flush failed for " + baseName + ": " + e.message)
                false
            }
            // The meta file is deleted only after both uploads returned. A failure leaves the run
            // pending for the next flush.
            if (ok) {
                deleteMeta(context, baseName)
                flushed++
                AppLog.info("exp", "auto-flushed pending experiment $baseName")
            }
        }
    }
    if (flushed > 0) {
        AppLog.info("exp", "auto-flushed $flushed pending experiment upload(s)")
    }
    return flushed
}

/**
 * Joins every non-empty file in gnsslog whose name starts with baseName, except the meta file, in
 * name order. Returns null when there is no storage or no such file.
 */
fun readRaw(context: Context, baseName: String): ByteArray? {
    val externalFilesDir = context.getExternalFilesDir(null)
    if (externalFilesDir != null) {
        val files = externalFilesDir.resolve("gnsslog")
            .listFiles { _, name -> name.startsWith(baseName) && !name.endsWith(".meta.json") } ?: emptyArray()
        // Sorting by name puts split parts in name order before they are concatenated, and
        // dropping empty files keeps a run that has only empty parts from counting as data.
        val parts = files.filter { it.length() > 0L }.sortedBy { it.name }
        if (parts.isNotEmpty()) {
            return Networking.concatFiles(parts)
        }
    }
    return null
}

fun activeKey(): String? {
    // Reading it inside a composition subscribes the caller to the state, so the screen recomposes
    // when a run starts or ends.
    return activeKeyState.value
}

fun scheduledAt(): Long {
    return scheduledAtState.value
}

fun uploadingKey(): String? {
    return uploadingKeyState.value
}

/** Reads the meta files of finished runs; PPK-only runs are left out. */
fun listPending(context: Context): List<PendingMeta> {
    val externalFilesDir = context.getExternalFilesDir(null) ?: return emptyList()
    val files = externalFilesDir.resolve("gnsslog").listFiles(app.mesh.DataFileFilter(7))
    // Sorting by modification time, oldest first, makes flushes upload runs in the order they were
    // recorded.
    val sorted = (files ?: emptyArray()).sortedBy { it.lastModified() }
    val pending = ArrayList<PendingMeta>()
    for (file in sorted) {
        // A meta file that cannot be read or lacks any of the required keys throws here and is
        // skipped silently. It is neither listed nor deleted.
        val meta = runCatching {
            val json = JSONObject(file.readText())
            // Meta files whose mode is "ppk" are left out, so these flushes never upload them.
            if (json.optString("mode") == "ppk") {
                null
            } else {
                PendingMeta(
                    file.name.removeSuffix(".meta.json"),
                    json.getString("kinds"),
                    json.getDouble("lat"),
                    json.getDouble("lon"),
                    json.getDouble("radius"),
                    json.getString("experiment"),
                    json.getString("key")
                )
            }
        }.getOrNull()
        if (meta != null) {
            pending.add(meta)
        }
    }
    return pending
}

fun savedGridCode(prefs: SharedPreferences): String {
    val cell = prefs.getString("gridCell", "") ?: ""
    // The result is an empty string only when no cell is chosen and the grid is not on the point.
    if (cell.isBlank() && !prefs.getBoolean("gridOnPoint", false)) return ""
    val parts = cell.split(",").takeIf { it.size == 2 } ?: listOf("0", "0")
    val rows = prefs.getInt("gridRows", 3)
    val cols = prefs.getInt("gridCols", 4)
    val spacing = prefs.getString("gridSpacing", "2.0")
    val onPoint = if (prefs.getBoolean("gridOnPoint", false)) "!" else ""
    return "R${parts[0]}C${parts[1]}/${rows}x$cols@$spacing$onPoint"
}

fun setCancelled(cancelled: Boolean) {
    cancelledState.value = cancelled
}

fun setScheduledAt(millis: Long) {
    scheduledAtState.value = millis
}

fun setUploadingKey(key: String?) {
    uploadingKeyState.value = key
}

@Composable
fun StepCard(
    step: ExperimentStep,
    runningKey: String?,
    status: String?,
    outcome: ExperimentOutcome?,
    radiusText: String,
    elapsedS: Int,
    scheduledAt: Long,
    remainingS: Long,
    onRadiusChange: (String) -> Unit,
    markLabel: String,
    onStart: () -> Unit,
    motionBusy: Boolean
) {
    // The step is active only when the running key equals its kind. A fleet run keyed "fleet"
    // therefore never marks any step card as active.
    val isActive = runningKey == step.kind
    // another step is scheduled to start
    val waiting = scheduledAt > 0L && !isActive
    // Any run, or a busy motion test, disables the start button of every step.
    val busy = runningKey != null || motionBusy
    Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = Palette.card) {
        q_2(Modifier.padding(14.dp)) {
            Text(stringResource(step.title), color = Palette.text, fontWeight = FontWeight.Bold)
            Text(step.label, color = Palette.muted, style = MaterialTheme.typography.bodySmall)
            if (step.needsMark) {
                Text(markLabel, color = Palette.muted, style = MaterialTheme.typography.bodySmall)
                OutlinedTextField(
                    value = radiusText,
                    onValueChange = onRadiusChange,
                    singleLine = true,
                    label = { Text("m") },
                    modifier = Modifier.width(120.dp)
                )
            }
            when {
                // Elapsed seconds are shown as minutes and zero-padded seconds. For example, 125 s
                // shows "2:05".
                isActive -> Text("%d:%02d".format(elapsedS / 60, elapsedS % 60), color = Palette.good,
                    fontWeight = FontWeight.Bold)
                // While waiting, the card shows the start time from formatClock and the seconds
                // left. For example, "14:30:00 (42 s)".
                waiting -> Text(formatClock(scheduledAt) + " (" + remainingS + " s)", color = Palette.accent)
                status != null -> Text(status, color = Palette.muted, style = MaterialTheme.typography.bodySmall)
            }
            Button(onClick = onStart, enabled = !busy, modifier = Modifier.padding(top = 8.dp)) {
                Text(stringResource(step.title))
            }
        }
    }
}

/** The Java callers' form, (.., composer, changed) as the compose compiler gives it: a group around the body. */
fun ExperimentScreen(serverUrl: String, onMore: (() -> Any?)?, onBack: () -> Any?, composer: z1.n_2?, changed: Int) {
    // The Java-facing callbacks return Any?, so they are wrapped into lambdas that discard the
    // result and return Unit, as the composable form expects.
    composer?.W(-1); ExperimentScreen(serverUrl, onMore?.let { f -> { f(); Unit } }, { onBack() }); composer?.v()
}

@Composable
fun ExperimentScreen(serverUrl: String, onMore: (() -> Unit)?, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val prefs = remember { DeliveryPrefs.prefs(context) }
    // Computed once per composition. The launcher's callback re-checks the permission itself
    // rather than trusting the boolean it is handed.
    val locationGranted = remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") ==
                PackageManager.PERMISSION_GRANTED
        )
    }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { _ ->
        locationGranted.value = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") ==
            PackageManager.PERMISSION_GRANTED
    }
    z1.o_2.e(app.join2.PermissionCheckCoroutine(context, locationGranted, e.j(permissionLauncher.contract, permissionLauncher.callback),
        null, 4), locationGranted.value, currentComposer as z1.n_2)
    // Location updates start when the screen enters the composition and stop when it leaves, even
    // while a run is going.
    DisposableEffect(Unit) {
        LocationState.startUpdates()
        onDispose { LocationState.stopUpdates() }
    }
    val selectedMark = remember {
        // When no mark is saved or the saved name is unknown, the second entry of SurveyMarks.all
        // is used.
        mutableStateOf(SurveyMarks.byName(prefs.getString("surveyMark", null)) ?: SurveyMarks.all[1])
    }
    val markTouched = remember { mutableStateOf(false) }
    // until the user picks a mark, a nearby one is preselected
    LaunchedEffect(Unit) {
        // The 3 s wait gives the location a chance to arrive. For example, a mark 40 m away is
        // then chosen and saved, a nearest mark 150 m away changes nothing, and so does a user who
        // already picked a mark.
        delay(3000L)
        val lat = LocationState.lat()
        val lon = LocationState.lon()
        if (!markTouched.value && !lat.isNaN() && !lon.isNaN()) {
            val nearest = SurveyMarks.nearest(lat, lon)
            if (nearest != null && nearest.second <= 100.0) {
                selectedMark.value = nearest.first
                prefs.edit().putString("surveyMark", nearest.first.name).apply()
            }
        }
    }
    val gridRows = remember { mutableStateOf(prefs.getInt("gridRows", 3)) }
    val gridCols = remember { mutableStateOf(prefs.getInt("gridCols", 4)) }
    val gridSpacing = remember { mutableStateOf(prefs.getString("gridSpacing", "2.0") ?: "2.0") }
    val gridCell = remember { mutableStateOf(prefs.getString("gridCell", "") ?: "") }
    val gridOnPoint = remember { mutableStateOf(prefs.getBoolean("gridOnPoint", false)) }
    val holdMin = remember { mutableStateOf(prefs.getInt("holdMin", 20)) }
    // The radius is kept only as text and is not saved. startStep parses it and falls back to
    // 10.0.
    val radiusText = remember { mutableStateOf("10") }
    // Results and statuses are keyed by run key, so each step card and the fleet card read their
    // own entries.
    val results = remember { mutableStateMapOf<String, ExperimentOutcome>() }
    val statuses = remember { mutableStateMapOf<String, String>() }
    val tick = remember { mutableStateOf(0) }
    // The tick runs for as long as the screen is composed. The timers read it, so they update once
    // a second.
    LaunchedEffect(Unit) {
        while (true) {
            delay(1000L)
            tick.value = tick.value + 1
        }
    }
    val fleetState = LocationState.fleetStatus.value
    // For example, a run that started 125,400 ms ago gives 125 s, shown as "2:05".
    val elapsedS = if (activeKey() != null && startedAtState.value > 0L) {
        // read so that the timer recomposes every tick
        tick.value
        ((System.currentTimeMillis() - startedAtState.value) / 1000).toInt()
    } else {
        0
    }
    val remainingS = if (scheduledAt() > 0L) {
        // read so that the countdown recomposes every tick
        tick.value
        ((scheduledAt() - System.currentTimeMillis()) / 1000).coerceAtLeast(0L)
    } else {
        0L
    }
    val view = (currentComposer as z1.n_2).l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.f) as android.view.View
    // True when a start is scheduled or any run is active. The effect on the next line is
    // restarted with each change of this value.
    val running = !(scheduledAt() <= 0L && activeKey() == null)
    z1.o_2.e(app.join2.ScreenOnCoroutine(view, running, null), running, currentComposer as z1.n_2)
    // Clears keep-screen-on when the screen leaves, even in the middle of a run (race2.ScreenOnAction 0).
    z1.o_2.c(Unit, app.distress.KeepScreenOnEffectFactory(view, 2), currentComposer as z1.n_2)
    // True when the hold test is scheduled or running under its step kind. A fleet-keyed run does
    // not count here.
    val stillRunning = !(scheduledAt() <= 0L && activeKey() != "still,point")
    val fleetJoined = remember { mutableStateOf(false) }
    val fleetCode = remember { mutableStateOf("") }
    // A null value means the user has not picked solo or fleet yet, and the choice cards are
    // shown.
    val chosenMode = remember { mutableStateOf<String?>(null) }
    // Set by the motion-sensors section. It disables the step buttons and forces solo mode.
    val motionBusy = remember { mutableStateOf(false) }
    val pendingList = remember { mutableStateOf<List<PendingMeta>>(emptyList()) }
    val pendingStatuses = remember { mutableStateMapOf<String, String>() }
    // read again once an upload ends
    LaunchedEffect(uploadingKey()) {
        // The meta files are read on the IO dispatcher, so the file access stays off the main
        // thread.
        pendingList.value = withContext(Dispatchers.IO) { listPending(context) }
    }
    // a scheduled hold test starts when its time comes
    LaunchedEffect(scheduledAt()) {
        val at = scheduledAt()
        if (at > 0L) {
            // The wait is computed once per value of scheduledAt. A changed time restarts the
            // effect, and a time already passed starts the step at once.
            delay((at - System.currentTimeMillis()).coerceAtLeast(0L))
            // The schedule is cleared before the start is attempted, so the countdown ends even
            // when startExperiment refuses, for example for a missing permission.
            setScheduledAt(0L)
            startStep(context, holdMin, selectedMark, radiusText, results, statuses, scope, locationGranted,
                permissionLauncher, serverUrl, prefs, pendingList, gridCell, gridOnPoint, gridRows, gridCols,
                gridSpacing, experimentSteps[0])
        }
    }
    LaunchedEffect(fleetJoined.value) {
        // Joining starts the hold step at once, but only with a code entered and nothing running
        // or scheduled. The same effect runs when the user leaves, where the check fails and
        // nothing happens.
        if (fleetJoined.value && fleetCode.value.isNotBlank() && activeKey() == null && scheduledAt() <= 0L) {
            startStep(context, holdMin, selectedMark, radiusText, results, statuses, scope, locationGranted,
                permissionLauncher, serverUrl, prefs, pendingList, gridCell, gridOnPoint, gridRows, gridCols,
                gridSpacing, experimentSteps[0])
        }
    }
    // While joined, the fleet command is polled; once the coach arms it, the run keyed "fleet" starts with the
    // command's fields when nothing is running or scheduled (once per arming; a start the log refuses is tried again).
    LaunchedEffect(fleetJoined.value) {
        // Holds the startAtMs of the last command that really started a run, so the same arming is
        // not started twice.
        var startedAt = 0L
        while (fleetJoined.value && fleetCode.value.isNotBlank()) {
            val command = withContext(Dispatchers.IO, PrefsFetchContinuation(0, prefs, serverUrl, null)
                as suspend CoroutineScope.() -> Any?) as FleetCommand2?
            if (command != null && command.armed && command.startAtMs != startedAt && activeKey() == null && scheduledAt() <= 0L) {
                startExperiment(context, results, statuses, scope, locationGranted, permissionLauncher, serverUrl, prefs,
                    pendingList, gridCell, gridOnPoint, gridRows, gridCols, gridSpacing, "fleet",
                    command.kinds.ifEmpty { experimentSteps[0].kind }, command.durationS, command.lat, command.lon,
                    command.radius, command.session, context.getString(R.string.exp_fleet_test))
                if (activeKey() == "fleet") {
                    startedAt = command.startAtMs
                    scope.launch(Dispatchers.IO, block = app.mesh.MapSyncCoroutine(serverUrl, command, null, 23)
                        as suspend CoroutineScope.() -> Unit)
                }
            }
            // Polls every 5 s. Leaving the fleet changes the effect's key and cancels it, and the
            // loop test also ends it.
            delay(5000L)
        }
    }
    q_2(Modifier.fillMaxWidth()) {
        x0_2(verticalAlignment = Alignment.CenterVertically) {
            BackButton(onBack)
            Spacer(Modifier.weight(1f))
        }
        x0_2(verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(R.string.exp_title),
                color = Palette.text,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall
            )
            Spacer(Modifier.weight(1f))
            ConnectionBadge(Modifier.weight(1f, fill = false))
        }
        // a running or scheduled test fixes the mode
        val forcedMode = if (!fleetJoined.value && scheduledAt() <= 0L && activeKey() != "fleet" &&
            activeKey() != "still,point"
        ) {
            // For example, a circle run in progress or a busy motion test gives "solo". Being
            // joined, a scheduled hold, or a fleet or hold run gives "fleet". Otherwise the mode
            // stays open.
            if (activeKey() != null || motionBusy.value) "solo" else null
        } else {
            "fleet"
        }
        // A forced mode overrides the user's pick, so a solo run still shows the solo page even if
        // the user had chosen fleet.
        val mode = forcedMode ?: chosenMode.value
        if (mode == null) {
            Text(
                stringResource(R.string.exp_intro),
                modifier = Modifier.padding(top = 4.dp, bottom = 10.dp),
                color = Palette.muted,
                style = MaterialTheme.typography.bodyMedium
            )
            ChoiceCard("\ud83d\udcf1", stringResource(R.string.exp_alone), stringResource(R.string.exp_alone_sub), true,
                app.ui.state.StateResetLambda(chosenMode as z1.r0_2<*>, 5) as () -> Unit)
            Spacer(Modifier.height(8.dp))
            ChoiceCard("\ud83d\udef0", stringResource(R.string.exp_fleet), stringResource(R.string.exp_fleet_sub), true,
                app.ui.state.StateResetLambda(chosenMode as z1.r0_2<*>, 6) as () -> Unit)
            if (onMore != null) {
                TextButton(onClick = onMore, modifier = Modifier.padding(top = 6.dp)) {
                    Text("Past experiments")
                }
            }
        } else {
            x0_2(Modifier.padding(top = 2.dp, bottom = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(if (mode == "solo") R.string.exp_alone_hdr else R.string.exp_fleet_hdr),
                    modifier = Modifier.weight(1f),
                    color = Palette.accent,
                    fontWeight = FontWeight.SemiBold
                )
                // "Change" is hidden while the mode is forced or an upload is running, so the mode
                // cannot be switched under a run or an upload.
                if (forcedMode == null && uploadingKey() == null) {
                    TextButton(
                        onClick = app.ui.state.StateResetLambda(chosenMode as z1.r0_2<*>, 7) as () -> Unit,
                        modifier = Modifier.testTag("btn_change_test_type")
                    ) {
                        Text("Change")
                    }
                }
            }
            // The intro is shown only when no hold test is running or scheduled. The timer card
            // below takes its place when one is.
            if (mode == "fleet" && !stillRunning) {
                Text(
                    stringResource(R.string.exp_fleet_intro),
                    modifier = Modifier.padding(bottom = 10.dp),
                    color = Palette.muted,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        // The timer card gets the elapsed time of a running run and the countdown of a scheduled
        // one.
        if (mode == "fleet" && stillRunning) {
            Spacer(Modifier.height(8.dp))
            Surface(
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                shape = RoundedCornerShape(18.dp),
                color = Palette.dark
            ) {
                CoachScreensKt.ExperimentTimerCard(elapsedS, remainingS, currentComposer as z1.n_2, 0)
            }
        }
        if (mode == "fleet") {
            Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(14.dp), color = Palette.panel) {
                q_2(Modifier.padding(14.dp)) {
                    Text(fleetState.toString(), color = Palette.muted, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        if (mode == "fleet") {
            Spacer(Modifier.height(12.dp))
        }
        if (mode == "fleet") {
            Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(14.dp), color = Palette.panel) {
                q_2(Modifier.padding(14.dp)) {
                    OutlinedTextField(
                        value = fleetCode.value,
                        onValueChange = { fleetCode.value = it },
                        singleLine = true,
                        enabled = !fleetJoined.value,
                        modifier = Modifier.fillMaxWidth()
                    )
                    Button(
                        onClick = app.ui.state.StateResetLambda(fleetJoined as z1.r0_2<*>, 4) as () -> Unit,
                        enabled = fleetCode.value.isNotBlank(),
                        modifier = Modifier.padding(top = 8.dp)
                    ) {
                        Text(if (fleetJoined.value) "Leave" else "Join")
                    }
                    statuses["still,point"]?.let {
                        Text(it, color = Palette.muted, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
        if (mode == "fleet") {
            Spacer(Modifier.height(12.dp))
            // The fleet card (app.buoy.FleetScreenContent 2): its switch is the join, its label the fleet's state, its
            // progress the run keyed "fleet" and its cards that run's result, as a step card holds it.
            Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(14.dp), color = Palette.panel) {
                app.buoy.FleetScreenContent(elapsedS, statuses as j2.x<*, *>, mutableStateMapOf<String, Any?>().apply {
                    results["fleet"]?.let { put("fleet", ExperimentBundle(true, "fleet", false, arrayListOf<Any?>(it), null)) }
                } as j2.x<*, *>, fleetJoined as z1.r0_2<*>, LocationState.fleetStatus).j(currentComposer as z1.n_2, 0)
            }
            Spacer(Modifier.height(12.dp))
        }
        // The pending card appears only while stored runs are waiting, and it is refreshed
        // whenever an upload ends.
        if (pendingList.value.isNotEmpty()) {
            Spacer(Modifier.height(12.dp))
            Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(14.dp), color = Palette.panel) {
                // The pending card (app.ui2.ScreenContent 2): its rows are the stored runs, each uploaded by retryUpload.
                app.ui2.ScreenContent(mutableStateOf(pendingList.value.map { NotifyState(it.baseName, it.experiment, it.kinds) }),
                    context, pendingStatuses, scope as lb.a0_2, results, serverUrl, gridCell, gridOnPoint, gridRows, gridCols, gridSpacing)
                    .j(currentComposer as z1.n_2, 0)
            }
        }
        Spacer(Modifier.height(12.dp))
        if (mode != null) {
            // The live signal: the sky's quality, the satellites and, while a test runs, its epochs.
            Surface(modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp), shape = RoundedCornerShape(14.dp), color = Palette.panel) {
                app.join2.ExperimentContent((LocationState.satellitesUsed.value as Number).toInt(), 3, LocationState.lastError.value)
                    .j(currentComposer as z1.n_2, 0)
            }
            SectionHeader(stringResource(R.string.exp_mark_hdr))
            // A manual pick sets markTouched, which stops the delayed nearest-mark preselection
            // from overriding it, and saves the mark.
            MarkChips(SurveyMarks.all.map { it.name }, selectedMark.value.name) { name ->
                SurveyMarks.byName(name)?.let { picked ->
                    selectedMark.value = picked
                    markTouched.value = true
                    prefs.edit().putString("surveyMark", picked.name).apply()
                }
            }
            Text(
                stringResource(R.string.exp_mark_line, selectedMark.value.label, selectedMark.value.coordsText),
                modifier = Modifier.padding(top = 2.dp, bottom = 6.dp),
                color = Palette.muted,
                style = MaterialTheme.typography.labelMedium
            )
            // The nearest-mark line needs a location fix. It turns green when the phone is within
            // 5 m of that mark.
            if (!LocationState.lat().isNaN()) {
                val nearest = SurveyMarks.nearest(LocationState.lat(), LocationState.lon())
                if (nearest != null) {
                    val (nearMark, distance) = nearest
                    Text(
                        stringResource(R.string.exp_nearest, nearMark.name, distance.toInt()),
                        color = if (distance < 5.0) Palette.good else Palette.muted,
                        style = MaterialTheme.typography.labelMedium
                    )
                    val offMark = selectedMark.value.distanceTo(LocationState.lat(), LocationState.lon())
                    // The warning appears beyond 100 m. It names the nearest mark only when that
                    // mark differs and lies within 100 m. For example, the selected mark 250 m
                    // away with another mark 30 m away gives the "did you mean" text.
                    if (offMark > 100.0) {
                        val warning = if (nearMark.name != selectedMark.value.name && distance <= 100.0) {
                            stringResource(R.string.exp_off_mark_did_you_mean, offMark.toInt(), selectedMark.value.name,
                                nearMark.name)
                        } else {
                            stringResource(R.string.exp_off_mark, offMark.toInt(), selectedMark.value.name)
                        }
                        Text(warning, color = Palette.accent, fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.labelMedium)
                    }
                }
            }
            Spacer(Modifier.height(14.dp))
            if (mode == "solo") {
                // The section is told it is busy while a run or an upload is going. Its callback
                // sets motionBusy, which disables the step buttons.
                MotionSensorsSection(serverUrl, locationGranted.value, activeKey() != null || uploadingKey() != null) {
                    motionBusy.value = it
                }
                Spacer(Modifier.height(14.dp))
                SectionHeader(stringResource(R.string.exp_motion_hdr))
            }
            if (mode == "fleet") {
                SectionHeader(stringResource(R.string.exp_grid_hdr))
                Text(stringResource(R.string.exp_grid_note), color = Palette.muted,
                    style = MaterialTheme.typography.labelMedium)
                OptionRow(stringResource(R.string.exp_rows), listOf("2", "3", "4"), gridRows.value.toString(),
                    app.join2.SettingsSaver(gridRows, prefs, 19) as (String) -> Unit)
                OptionRow(stringResource(R.string.exp_cols), listOf("3", "4", "5"), gridCols.value.toString(),
                    app.join2.SettingsSaver(gridCols, prefs, 20) as (String) -> Unit)
                OptionRow(stringResource(R.string.exp_spacing), listOf("1.0", "1.5", "2.0"), gridSpacing.value,
                    app.join2.SettingsSaver(gridSpacing, prefs, 21) as (String) -> Unit)
                Button(
                    onClick = app.join2.PreferenceActions(prefs, gridOnPoint, 15) as () -> Unit,
                    modifier = Modifier.padding(top = 6.dp).height(36.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (gridOnPoint.value) Palette.accent else Palette.card,
                        contentColor = if (gridOnPoint.value) Palette.dark else Palette.text
                    ),
                    contentPadding = PaddingValues(horizontal = 14.dp)
                ) {
                    // "I am on the mark", "On the mark \u2713" once the grid is laid on it (ActionButtonLambda 6).
                    app.join2.ActionButtonLambda(gridOnPoint as z1.r0_2<*>, 6).i(this, currentComposer, 0)
                }
                // Draws one button per row and column. Tapping the selected cell clears it, and
                // tapping any other cell selects it as "row,col" and saves it.
                q_2(Modifier.padding(top = 6.dp)) {
                    (1..gridRows.value).forEach { row ->
                        x0_2 {
                            (1..gridCols.value).forEach { col ->
                                val selected = gridCell.value == "$row,$col"
                                Button(
                                    onClick = {
                                        val cell = if (selected) "" else "$row,$col"
                                        gridCell.value = cell
                                        prefs.edit().putString("gridCell", cell).apply()
                                    },
                                    modifier = Modifier.padding(end = 4.dp, bottom = 4.dp).height(34.dp),
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = if (selected) Palette.good else Palette.card,
                                        contentColor = if (selected) Palette.dark else Palette.muted
                                    ),
                                    contentPadding = PaddingValues(horizontal = 8.dp)
                                ) {
                                    Text("R${row}C$col")
                                }
                            }
                        }
                    }
                }
                // The preview shows exactly the code gridCode will send, and only when that code
                // is not empty.
                if (gridCode(gridCell, gridOnPoint, gridRows, gridCols, gridSpacing).isNotEmpty()) {
                    Text(
                        stringResource(R.string.exp_sends, gridCode(gridCell, gridOnPoint, gridRows, gridCols, gridSpacing)),
                        color = Palette.good,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
                OptionRow(stringResource(R.string.exp_hold), listOf("20", "40", "60"), holdMin.value.toString(),
                    app.join2.SettingsSaver(holdMin, prefs, 22) as (String) -> Unit)
                Text(stringResource(R.string.exp_hold_note), color = Palette.muted,
                    style = MaterialTheme.typography.labelMedium)
                Spacer(Modifier.height(14.dp))
            }
            // the hold test belongs to fleet mode, the motion tests to solo mode
            val steps = experimentSteps.filter { (it.kind == "still,point") == (mode == "fleet") }
            // The start of a step: the hold step's arms the synchronised start, the others start at once.
            val launcher = remember {
                app.ui.host.LauncherSubscriber(app.ui.host.AppHelpers().apply {
                    // Only delivery matters here: deliver forwards the request to the screen's
                    // permission launcher, and start does nothing.
                    appComponent = object : app.result.ResultLauncher() {
                        override fun deliver(input: Any?) = permissionLauncher.launch(input)
                        override fun start() {}
                    }
                })
            }
            for (step in steps) {
                val isStill = step.kind == "still,point"
                // How the step is done and what it tests, numbered as the page lists the steps.
                app.core.AppHelpers.numberedStep<Any?>(steps.indexOf(step) + 1, stringResource(step.title), stringResource(step.howto),
                    stringResource(step.more), currentComposer as z1.n_2, 0)
                // Only the hold step gets the schedule and countdown. Other steps get 0, so they
                // never show a waiting state.
                StepRow(
                    step,
                    activeKey(),
                    statuses[step.kind],
                    results[step.kind]?.let { ExperimentBundle(true, step.kind, isStill, arrayListOf<Any?>(it), null) },
                    radiusText.value,
                    elapsedS,
                    if (isStill) scheduledAt() else 0L,
                    if (isStill) remainingS else 0L,
                    object : bb.c_2 { override fun invoke(p1: Any?): Any? { radiusText.value = p1 as String; return Unit } },
                    selectedMark.value.label,
                    ScheduleTask(isStill, step, context, holdMin, selectedMark, radiusText, results, statuses,
                        scope as lb.a0_2, locationGranted, launcher, serverUrl, prefs, pendingList, gridCell, gridOnPoint,
                        gridRows, gridCols, gridSpacing),
                    motionBusy.value, currentComposer as z1.n_2, 0
                )
                Spacer(Modifier.height(12.dp))
            }
        }
        Spacer(Modifier.height(28.dp))
    }
}

fun gridCode(
    cell: MutableState<String>,
    onPoint: MutableState<Boolean>,
    rows: MutableState<Int>,
    cols: MutableState<Int>,
    spacing: MutableState<String>
): String {
    if (cell.value.isBlank() && !onPoint.value) {
        return ""
    }
    val parts = cell.value.split(",").takeIf { it.size == 2 } ?: listOf("0", "0")
    val pointMark = if (onPoint.value) "!" else ""
    return "R${parts[0]}C${parts[1]}/${rows.value}x${cols.value}@${spacing.value}$pointMark"
}

@Composable
fun OptionRow(label: String, options: List<String>, selected: String, onSelect: (String) -> Unit) {
    // An option is highlighted by string equality with selected. For example, holdMin 40 matches
    // "40", and spacing "2.0" matches "2.0" but not "2".
    x0_2(Modifier.padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, modifier = Modifier.width(58.dp), color = Palette.muted, style = MaterialTheme.typography.bodySmall)
        for (option in options) {
            Button(
                onClick = { onSelect(option) },
                modifier = Modifier.padding(end = 4.dp).height(32.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (selected == option) Palette.good else Palette.card,
                    contentColor = if (selected == option) Palette.dark else Palette.text
                ),
                contentPadding = PaddingValues(horizontal = 12.dp)
            ) {
                Text(option)
            }
        }
    }
}

fun startExperiment(
    context: Context,
    results: SnapshotStateMap<String, ExperimentOutcome>,
    statuses: SnapshotStateMap<String, String>,
    scope: CoroutineScope,
    locationGranted: MutableState<Boolean>,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    serverUrl: String,
    prefs: SharedPreferences,
    pendingList: MutableState<List<PendingMeta>>,
    gridCell: MutableState<String>,
    gridOnPoint: MutableState<Boolean>,
    gridRows: MutableState<Int>,
    gridCols: MutableState<Int>,
    gridSpacing: MutableState<String>,
    key: String,
    kinds: String,
    durationS: Int,
    lat: Double,
    lon: Double,
    radius: Double,
    experiment: String,
    label: String
) {
    // A second start while a run is active is ignored silently, and no status is set.
    if (activeKey() != null) {
        return
    }
    // Without permission the rationale is shown and its action requests the permission. The run
    // does not start, so the user has to tap again.
    if (!locationGranted.value) {
        showLocationRationale(context) { permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION") }
        return
    }
    DeliveryPrefs.prepare(context)
    // The previous result for this key is cleared, so an old result is not shown next to the new
    // run's status.
    results.remove(key)
    statuses[key] = context.getString(R.string.exp_starting)
    setCancelled(false)
    // The name joins kinds with underscores and the current millis. For example, kinds
    // "still,point" give "exp-still_point-<millis>", so repeated runs never collide.
    val runName = "exp-" + kinds.replace(',', '_') + "-" + System.currentTimeMillis()
    // If logging cannot start, the status says so and nothing else changes. No meta file is
    // written and no key is set.
    if (!Delays.startLogging(context, runName)) {
        statuses[key] = context.getString(R.string.exp_couldnt_start)
        return
    }
    // The log parts and the meta file share this prefix, which lets readRaw find the parts by
    // baseName later.
    val baseName = "gnss-$runName"
    // Errors while writing the meta file are swallowed. Such a run still records, but it never
    // appears in listPending.
    runCatching {
        val meta = JSONObject()
        meta.put("kinds", kinds)
        meta.put("lat", lat)
        meta.put("lon", lon)
        meta.put("radius", radius)
        meta.put("experiment", experiment)
        meta.put("key", key)
        val externalFilesDir = context.getExternalFilesDir(null)
        if (externalFilesDir != null) {
            val logDir = externalFilesDir.resolve("gnsslog")
            logDir.mkdirs()
            logDir.resolve("$baseName.meta.json").writeText(meta.toString())
        }
    }
    // The key and times are set only after logging has started, so an active key always means a
    // log is open.
    activeKeyState.value = key
    startedAtState.value = System.currentTimeMillis()
    durationState.value = durationS
    playTone(97, 500)
    Networking.updateNotification(context, context.getString(R.string.exp_notif_test, label), experiment.take(60), false)
    val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    val wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "nida:experiment")
    // the lock outlives the run by a minute
    val timeoutMs = (if (durationS > 0) durationS.toLong() else 1800L) * 1000L + 60000L
    // A failure to acquire the lock is ignored, and the run goes on without it. For example, 1200
    // s gives 1,260,000 ms, and 0 gives 1,860,000 ms.
    try {
        wakeLock.acquire(timeoutMs)
    } catch (e: Exception) {
    }
    if (key == "fleet") {
        // The fleet announcement runs in its own coroutine and is not awaited before the run
        // starts.
        scope.launch { ExperimentRunner.announceFleet(serverUrl, prefs) }
    }
    scope.launch {
        // The wake lock goes to ExperimentRunner.run. Nothing in this function releases it before
        // its timeout.
        ExperimentRunner.run(context, statuses, key, prefs, durationS, baseName, results, wakeLock, serverUrl, lat, lon,
            kinds, experiment, scope, pendingList, radius, gridCell, gridOnPoint, gridRows, gridCols, gridSpacing)
    }
}

@Composable
fun MarkChips(names: List<String>, selected: String, onSelect: (String) -> Unit) {
    // The chips scroll horizontally, so any number of marks fits on one row.
    x0_2(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
        for (name in names) {
            FilterChip(
                selected = name == selected,
                onClick = { onSelect(name) },
                label = { Text(name) },
                modifier = Modifier.padding(end = 6.dp)
            )
        }
    }
}

@Composable
fun SectionHeader(text: String) {
    Text(
        text.uppercase(Locale.ROOT),
        modifier = Modifier.padding(bottom = 6.dp),
        color = Palette.muted,
        fontWeight = FontWeight.Medium,
        style = MaterialTheme.typography.labelSmall
    )
}

/** Shows the top-level keys of a JSON object as label/value rows. */
@Composable
fun JsonTable(json: String) {
    // The rows are rebuilt only when the JSON text changes. For example, {"fix_rate":0.9} gives
    // the row "fix rate" / "0.9". Text that is not valid JSON gives no rows, and nested values
    // show as their JSON text.
    val rows = remember(json) {
        runCatching {
            val obj = JSONObject(json)
            val list = ArrayList<Pair<String, String>>()
            for (key in obj.keys()) {
                list.add(key.replace('_', ' ') to obj.get(key).toString())
            }
            list
        }.getOrElse { emptyList() }
    }
    q_2(Modifier.padding(top = 4.dp)) {
        for ((name, value) in rows) {
            x0_2(Modifier.fillMaxWidth().padding(vertical = 1.dp)) {
                Text(name, modifier = Modifier.weight(1f), color = Palette.muted,
                    style = MaterialTheme.typography.bodySmall)
                Text(value, color = Palette.text, textAlign = TextAlign.End, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/**
 * Same reload as the screen's effect, for callers outside the composition.
 */
fun reloadPending(scope: CoroutineScope, context: Context, pendingList: MutableState<List<PendingMeta>>) {
    scope.launch {
        pendingList.value = withContext(Dispatchers.IO) { listPending(context) }
    }
}

fun startStep(
    context: Context,
    holdMin: MutableState<Int>,
    mark: MutableState<GeoMark>,
    radiusText: MutableState<String>,
    results: SnapshotStateMap<String, ExperimentOutcome>,
    statuses: SnapshotStateMap<String, String>,
    scope: CoroutineScope,
    locationGranted: MutableState<Boolean>,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    serverUrl: String,
    prefs: SharedPreferences,
    pendingList: MutableState<List<PendingMeta>>,
    gridCell: MutableState<String>,
    gridOnPoint: MutableState<Boolean>,
    gridRows: MutableState<Int>,
    gridCols: MutableState<Int>,
    gridSpacing: MutableState<String>,
    step: ExperimentStep
) {
    val kind = step.kind
    val needsMark = step.needsMark
    // The hold step's length comes from the chosen hold minutes. For example, 40 gives 2400 s.
    // Other steps use their fixed length.
    val durationS = if (kind == "still,point") holdMin.value * 60 else step.durationS
    // Steps that need no mark send 0.0 for both coordinates.
    val lat = if (needsMark) mark.value.lat else 0.0
    val lon = if (needsMark) mark.value.lon else 0.0
    // Radius text that cannot be parsed, including an empty field, falls back to 10.0 m.
    val radius = radiusText.value.toDoubleOrNull() ?: 10.0
    val experiment = if (needsMark) {
        val chosen = mark.value
        val hereLat = LocationState.lat()
        val hereLon = LocationState.lon()
        if (!hereLat.isNaN() && !hereLon.isNaN()) {
            val offMark = chosen.distanceTo(hereLat, hereLon)
            // For example, 137.6 m from the mark gives "OFF-MARK 138 m · " followed by the mark's
            // label, so the upload carries the warning.
            if (offMark > 100.0) "OFF-MARK " + offMark.roundToInt() + " m \u00b7 " + chosen.label else chosen.label
        } else {
            chosen.label
        }
    } else {
        step.label
    }
    val label = context.getString(step.title)
    // The step's kind serves as both the run key and the kinds string, so step cards find their
    // status and result under their own kind.
    startExperiment(context, results, statuses, scope, locationGranted, permissionLauncher, serverUrl, prefs,
        pendingList, gridCell, gridOnPoint, gridRows, gridCols, gridSpacing, kind, kind, durationS, lat, lon, radius,
        experiment, label)
}
/**
 * startStep for callers that hold the permission launcher as a LauncherSubscriber: asking for the
 * location permission goes through its launch.
 */
fun startStep(
    context: Context,
    holdMin: MutableState<Int>,
    mark: MutableState<GeoMark>,
    radiusText: MutableState<String>,
    results: SnapshotStateMap<String, ExperimentOutcome>,
    statuses: SnapshotStateMap<String, String>,
    scope: CoroutineScope,
    locationGranted: MutableState<Boolean>,
    permissionLauncher: app.ui.host.LauncherSubscriber,
    serverUrl: String,
    prefs: SharedPreferences,
    pendingList: MutableState<List<PendingMeta>>,
    gridCell: MutableState<String>,
    gridOnPoint: MutableState<Boolean>,
    gridRows: MutableState<Int>,
    gridCols: MutableState<Int>,
    gridSpacing: MutableState<String>,
    step: ExperimentStep
) {
    // Only launch is overridden, so this adapter does nothing but forward the permission request
    // to the subscriber.
    val launcher = object : ManagedActivityResultLauncher<String, Boolean>(null, null) {
        override fun launch(input: Any?) {
            permissionLauncher.launch(input)
        }
    }
    startStep(context, holdMin, mark, radiusText, results, statuses, scope, locationGranted, launcher, serverUrl,
        prefs, pendingList, gridCell, gridOnPoint, gridRows, gridCols, gridSpacing, step)
}

fun uploadPendingMeta(
    context: Context,
    uploadStatuses: SnapshotStateMap<String, String>,
    results: SnapshotStateMap<String, ExperimentOutcome>,
    serverUrl: String,
    scope: CoroutineScope,
    meta: PendingMeta,
    pendingList: MutableState<List<PendingMeta>>,
    gridCell: MutableState<String>,
    gridOnPoint: MutableState<Boolean>,
    gridRows: MutableState<Int>,
    gridCols: MutableState<Int>,
    gridSpacing: MutableState<String>
) {
    // The request is ignored silently while another upload or a run is active.
    if (uploadingKey() == null && activeKey() == null) {
        if (!NetworkMonitor.isOnline(context)) {
            // Offline leaves the run pending and shows why on its row.
            uploadStatuses[meta.baseName] = context.getString(R.string.exp_offline_upload)
            return
        }
        // The key is set before the coroutine starts, so a second tap or row sees an upload in
        // progress at once.
        setUploadingKey(meta.baseName)
        uploadStatuses[meta.baseName] = context.getString(R.string.exp_reading)
        scope.launch {
            ExperimentRunner.uploadMeta(uploadStatuses, meta, context, results, scope, pendingList, serverUrl, gridCell,
                gridOnPoint, gridRows, gridCols, gridSpacing)
        }
    }
}

@Composable
fun ExperimentResultView(result: ExperimentResult) {
    val expanded = remember { mutableStateOf(false) }
    Spacer(Modifier.height(10.dp))
    // A failed result is shown as one line with its error, or the generic failure text when it has
    // none, and has no details.
    if (!result.ok) {
        Text(
            stringResource(R.string.exp_result_failed, result.label, result.error ?: stringResource(R.string.exp_failed)),
            color = Palette.bad,
            style = MaterialTheme.typography.bodySmall
        )
        return
    }
    Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), color = Palette.dark) {
        q_2(Modifier.padding(12.dp)) {
            Text(result.label, color = Palette.good, fontWeight = FontWeight.Bold)
            // Show details / Hide details (StateResetLambda 8, ActionButtonLambda 7).
            TextButton(onClick = app.ui.state.StateResetLambda(expanded as z1.r0_2<*>, 8) as () -> Unit) {
                app.join2.ActionButtonLambda(expanded as z1.r0_2<*>, 7).i(this, currentComposer, 0)
            }
            // The details table is built only while expanded, from the result's JSON text.
            if (expanded.value) JsonTable(result.details, currentComposer as z1.n_2, 0)
        }
    }
}

fun discardPending(context: Context, baseName: String) {
    deleteMeta(context, baseName)
}

fun formatClock(millis: Long): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = millis
    // Seconds are always shown as 00, in the device's time zone. For example, 14:07:43 shows
    // "14:07:00".
    return String.format("%02d:%02d:00", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
}

fun durationSeconds(): Int {
    return durationState.value
}

fun currentExperimentKey(): String? {
    return activeKey()
}

fun clearDuration() {
    durationState.value = 0
}

fun clearActiveKey() {
    // Once cleared, startExperiment accepts a new start and the step buttons are enabled again.
    activeKeyState.value = null
}

// The names and forms the Java callers use for the functions above.

@JvmName("getActiveKey")
fun activeKeyForJava(): String? = activeKey()

/** The running test's key ("still,point" for the hold test), null when none runs. */
@JvmName("recordingMode")
fun recordingModeForJava(): String? = activeKey()

/** When the scheduled test starts (0 when none is scheduled). */
@JvmName("startTime")
fun startTimeForJava(): Long = scheduledAt()

@JvmName("formatTime")
fun formatTimeForJava(millis: Long): String = formatClock(millis)

@JvmName("getDurationSeconds")
fun durationSecondsForJava(): Int = durationSeconds()

@JvmName("duration")
fun durationForJava(): Int = durationSeconds()

@JvmName("deleteMetaFile")
fun deleteMetaFileForJava(context: Context, baseName: String) = deleteMeta(context, baseName)

@JvmName("readPendingData")
fun readPendingDataForJava(context: Context, baseName: String): ByteArray? = readRaw(context, baseName)

/** JsonTable in the Java callers' form, (.., composer, changed), restarted by DelegatingContent 3. */
fun JsonTable(json: String, composer: z1.n_2?, changed: Int) {
    // JsonTable is wrapped in a restartable group. The restart lambda receives the same json and
    // changed, so a recomposition redraws the same table.
    composer?.X(-1); JsonTable(json); composer?.w()?.d = app.ui2.DelegatingContent(json, changed, 3)
}

/** Marks the running or scheduled test as stopped by the user (the runner ends its wait). */
@JvmName("setRunning")
fun setRunningForJava(stopped: Boolean) = setCancelled(stopped)

/** The scheduled start time (0: none). */
@JvmName("setEndTimeMillis")
fun setEndTimeMillisForJava(millis: Long) = setScheduledAt(millis)

@JvmName("getEndTimeMillis")
fun endTimeMillisForJava(): Long = scheduledAt()

/** Java callers' form of the result card: the run's result view, restarted by DrillContentLambda. */
fun ResultCard(result: ExperimentResult, composer: z1.n_2?, changed: Int) {
    composer?.X(-1); ExperimentResultView(result); composer?.w()?.d = DrillContentLambda(result, changed, 0)
}

/**
 * A step card in StepCard's order: a card whose content is ExperimentScreenLambda (its recording
 * progress, the scheduled start's countdown, or onStart's button), restarted by ScheduledSender.
 */
fun StepRow(
    step: ExperimentStep,
    runningKey: String?,
    status: String?,
    outcome: ExperimentBundle?,
    radiusText: String,
    elapsedS: Int,
    scheduledAt: Long,
    remainingS: Long,
    onRadiusChange: bb.c_2,
    markLabel: String,
    onStart: ScheduleTask,
    motionBusy: Boolean,
    composer: z1.n_2?,
    changed: Int
) {
    composer?.X(-1)
    // Active, waiting and busy are worked out as StepCard does, then handed to the card's content.
    val isActive = runningKey == step.kind
    Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = Palette.card) {
        ExperimentScreenLambda(step, markLabel, radiusText, onRadiusChange, isActive, elapsedS, scheduledAt > 0L && !isActive,
            remainingS, onStart, runningKey != null || motionBusy, status, outcome, scheduledAt).invoke(currentComposer, 0)
    }
    composer?.w()?.d = ScheduledSender(step, runningKey, status, outcome, radiusText, elapsedS, scheduledAt, remainingS,
        onRadiusChange, markLabel, onStart, motionBusy, changed)
}

/** A dialog body: the message and OK / not now buttons calling onConfirm and onDismiss. */
fun experimentDialog(message: String, onConfirm: bb.a_2, onDismiss: bb.a_2, composer: z1.n_2?, changed: Int) {
    composer?.W(-1)
    Text(message, color = Palette.text)
    Button(onClick = { onConfirm.invoke() }) {
        Text(stringResource(R.string.app_ok))
    }
    TextButton(onClick = { onDismiss.invoke() }) {
        Text(stringResource(R.string.app_not_now))
    }
    composer?.v()
}

/** A section label of the experiment screen. */
fun experimentLabel(label: String, composer: z1.n_2?, changed: Int) {
    composer?.W(-1); SectionHeader(label); composer?.v()
}

/** The grid code sent with a run, from the grid states (cell, on point, rows, cols, spacing). */
fun buildGridSpec(
    cell: MutableState<String>,
    onPoint: MutableState<Boolean>,
    rows: MutableState<Int>,
    cols: MutableState<Int>,
    spacing: MutableState<String>
): String = gridCode(cell, onPoint, rows, cols, spacing)

/** Stores a run's raw log once (see [storeRawOnce]). */
fun uploadRawData(ctx: Context, serverUrl: String, baseName: String, kinds: String, label: String, raw: ByteArray): Boolean =
    storeRawOnce(ctx, serverUrl, baseName, kinds, label, raw)

/** The experiment running now, or null. */
fun selectedExperiment(): String? = activeKey()

/** The experiment whose run is being uploaded, or null. */
fun pendingExperiment(): String? = uploadingKey()

/** The length of the running step in seconds, which the progress bar counts towards. */
fun targetCount(): Int = durationState.value

/** Whether the grid is placed on the point. */
fun isGridOnPoint(state: MutableState<Boolean>): Boolean = state.value

/**
 * Java callers' form of a pending row's upload tap (and of "retry all" per row): the row's id names
 * the stored run (its baseName), which is looked up among the runs on disk and uploaded as
 * [uploadPendingMeta] does. The card's rows are NotifyStates, so the reloaded list of runs goes to a
 * state of its own; the page reads its runs again once the upload ends.
 */
fun retryUpload(
    context: Context,
    uploadStatuses: SnapshotStateMap<String, String>,
    results: SnapshotStateMap<String, ExperimentOutcome>,
    serverUrl: String,
    scope: CoroutineScope,
    item: NotifyState,
    @Suppress("UNUSED_PARAMETER") rows: MutableState<*>,
    gridCell: MutableState<String>,
    gridOnPoint: MutableState<Boolean>,
    gridRows: MutableState<Int>,
    gridCols: MutableState<Int>,
    gridSpacing: MutableState<String>
) {
    // The row is looked up by its id among the runs still on disk. If the run is already gone, for
    // example uploaded meanwhile, nothing is done.
    val meta = listPending(context).firstOrNull { it.baseName == item.id } ?: return
    // "Upload all" hands every row here at once: each waits until the upload before it is done.
    scope.launch {
        // Checks every 200 ms. If a run is active when the wait ends, uploadPendingMeta does
        // nothing and the row stays pending.
        while (uploadingKey() != null) delay(200)
        uploadPendingMeta(context, uploadStatuses, results, serverUrl, scope, meta, mutableStateOf(listOf(meta)),
            gridCell, gridOnPoint, gridRows, gridCols, gridSpacing)
    }
}
