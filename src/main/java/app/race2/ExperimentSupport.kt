package app.race2

import android.content.Context
import android.content.SharedPreferences
import android.os.PowerManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.composing
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.ui2.CoachScreensKt
import coach.tack.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// What the experiment screen (ExperimentScreenKt.kt) calls under its own names.

/** A finished run's result as the server gave it (RaceApiClient.submitExperiment). */
typealias ExperimentOutcome = ExperimentResult

/** The app's server client under the name the experiment screen gives it. */
typealias ApiClient = RaceApiClient

/** Stores a run's raw log through /v1/ppk (gzipped, no solve wanted unless asked). */
fun RaceApiClient.uploadPpk(
    raw: ByteArray, station: String, isStatic: Boolean, name: String, solve: Boolean, experiment: String,
): PpkResult? = RaceApiClient.uploadCsvGzipped(this, raw, station, isStatic, name, solve, experiment, null, 0x80)

/** Submits a run to /v1/experiment/submit; rawRef names the raw log stored before ("" when none). */
fun RaceApiClient.uploadExperiment(
    raw: ByteArray, kinds: String, lat: Double, lon: Double, radius: Double, experiment: String, grid: String,
    rawRef: String,
): ExperimentBundle = submitExperiment(raw, kinds, lat, lon, radius, experiment, grid, rawRef, null)

/** The coach screens' back button for Kotlin callers. */
fun BackButton(onBack: () -> Unit) {
    val action = object : bb.a_2 {
        override fun invoke(): Any? {
            onBack()
            return kotlin.Unit
        }
    }
    CoachScreensKt.BackButton(action, l2.l_2.a, composing(), 0)
}

/** The preferences the experiment screen keeps its choices in, and what a run needs first. */
object DeliveryPrefs {
    fun prefs(context: Context): SharedPreferences = PrefsStore.prefs(context)

    /** The sail that is running (its marker), or null; experiment uploads wait while one runs. */
    fun activeSession(): RunMarker? {
        val context = AppGlobals.context ?: return null
        return ActiveRunStore.readMarker(PrefsStore.get(context))
    }

    /** The notification channel the run's notification goes to. */
    fun prepare(context: Context) {
        RecordingUploader.createRecordingChannel(context)
    }
}

/** Starts the raw GNSS log of an experiment run. */
object Delays {
    /** False when the log could not start (for example another run is logging). */
    fun startLogging(context: Context, runName: String): Boolean = RawGnssRecorder.start2(context, runName)
}

/** Runs an experiment to its end and uploads it. */
object ExperimentRunner {
    /** Polls the fleet command once, so the server counts this phone, and shows the fleet's state. */
    suspend fun announceFleet(serverUrl: String, prefs: SharedPreferences) {
        val command = withContext(Dispatchers.IO, PrefsFetchContinuation(0, prefs, serverUrl, null) as suspend CoroutineScope.() -> Any?)
        if (command != null) {
            LocationState.fleetStatus.value = command.toString()
        }
    }

    /**
     * Waits out the run (durationS; a cancel ends it early; each minute the raw log so far goes up), stops the log and
     * uploads the run: its
     * raw log (once), then the experiment (UploadRaceJob, its progress under the step's key); the
     * result goes to results under the key and the meta file is removed. A cancelled or failed run
     * stays pending.
     */
    suspend fun run(
        context: Context,
        statuses: SnapshotStateMap<String, String>,
        key: String,
        prefs: SharedPreferences,
        durationS: Int,
        baseName: String,
        results: SnapshotStateMap<String, ExperimentOutcome>,
        wakeLock: PowerManager.WakeLock,
        serverUrl: String,
        lat: Double,
        lon: Double,
        kinds: String,
        experiment: String,
        scope: CoroutineScope,
        pendingList: MutableState<List<PendingMeta>>,
        radius: Double,
        gridCell: MutableState<String>,
        gridOnPoint: MutableState<Boolean>,
        gridRows: MutableState<Int>,
        gridCols: MutableState<Int>,
        gridSpacing: MutableState<String>,
    ) {
        val endAt = startedAtState.value + durationS * 1000L
        // Each minute of the run, what the raw log holds so far goes up as well (ProgressSyncTask 2), one at a time.
        val uploading = java.util.concurrent.atomic.AtomicBoolean(false)
        var seconds = 0
        try {
            while (!cancelledState.value && System.currentTimeMillis() < endAt) {
                delay(1000L)
                if (++seconds % 60 == 0 && uploading.compareAndSet(false, true)) {
                    scope.launch(Dispatchers.IO, block = app.join2.ProgressSyncTask(context, uploading, serverUrl, kinds, baseName,
                        experiment, null) as suspend CoroutineScope.() -> Unit)
                }
            }
        } finally {
            RawGnssRecorder.stop()
            activeKeyState.value = null
            clearDuration()
            runCatching { if (wakeLock.isHeld) wakeLock.release() }
        }
        playDoubleBeep()
        statuses.remove(key)
        reloadPending(scope, context, pendingList)
        if (cancelledState.value) {
            return
        }
        val raw = withContext(Dispatchers.IO) { readRaw(context, baseName) }
        if (raw == null) {
            statuses[key] = context.getString(R.string.exp_files_missing)
            return
        }
        statuses[key] = context.getString(R.string.exp_storing_raw)
        val rawStored = cb.o_2()
        rawStored.H = withContext(Dispatchers.IO, app.join2.SessionSyncTask(context, serverUrl, baseName, kinds, experiment, raw, null)
            as suspend CoroutineScope.() -> Any?) as Boolean
        statuses[key] = context.getString(R.string.exp_uploading)
        runCatching {
            // A fleet run goes as the coach's command gave it (kinds, place, radius, session), without the grid.
            withContext(Dispatchers.IO, (if (key == "fleet") app.mesh.MapSyncCoroutine(serverUrl, raw, org.json.JSONObject()
                .put("kinds", kinds).put("lat", lat).put("lon", lon).put("radius", radius).put("experiment", experiment), null, 11)
            else UploadRaceJob(serverUrl, raw, kinds, lat, lon, radius, experiment, rawStored, baseName,
                gridCell as z1.r0_2<*>, gridOnPoint as z1.r0_2<*>, gridRows as z1.r0_2<*>, gridCols as z1.r0_2<*>,
                gridSpacing as z1.r0_2<*>, statuses as j2.x<*, *>, key, context, null))
                as suspend CoroutineScope.() -> Any?) as ExperimentBundle
        }.onSuccess {
            (it.results.firstOrNull() as? ExperimentResult)?.let { check -> results[key] = check }
            deleteMeta(context, baseName)
            statuses.remove(key)
            // A point run is solved on the server as well: its PPK result, read by the bundle's name (MapSyncCoroutine 24).
            if (it.pointProcessing) {
                val ppk = withContext(Dispatchers.IO) { app.mesh.MapSyncCoroutine(serverUrl, it, null, 24).invokeSuspend(Unit) } as PpkResult?
                statuses[key] = if (ppk == null) context.getString(R.string.survey_ppk_solving) else if (ppk.ok) context.getString(
                    R.string.scr_res_solved_val, ppk.fixed, ppk.floatCount, ppk.single, ppk.epochs) else ppk.error ?: context.getString(R.string.survey_sv_no_solve)
            }
        }.onFailure {
            statuses[key] = context.getString(R.string.exp_server_error_kept, it.message ?: "")
        }
        reloadPending(scope, context, pendingList)
    }

    /**
     * Uploads one finished run: its raw log (once), then the experiment; the result goes to
     * results under the run's key and the meta file is removed. A failure keeps the run pending.
     */
    suspend fun uploadMeta(
        uploadStatuses: SnapshotStateMap<String, String>,
        meta: PendingMeta,
        context: Context,
        results: SnapshotStateMap<String, ExperimentOutcome>,
        scope: CoroutineScope,
        pendingList: MutableState<List<PendingMeta>>,
        serverUrl: String,
        gridCell: MutableState<String>,
        gridOnPoint: MutableState<Boolean>,
        gridRows: MutableState<Int>,
        gridCols: MutableState<Int>,
        gridSpacing: MutableState<String>,
    ) {
        try {
            val raw = withContext(Dispatchers.IO, LiveNotifyJob(context, meta, null, 2) as suspend CoroutineScope.() -> Any?) as ByteArray?
            if (raw == null) {
                uploadStatuses[meta.baseName] = context.getString(R.string.exp_files_missing)
                return
            }
            uploadStatuses[meta.baseName] = context.getString(R.string.exp_storing_raw)
            val rawStored = withContext(Dispatchers.IO, app.join2.SessionSyncTask(context, serverUrl, meta.baseName, meta.kinds,
                meta.experiment, raw, null) as suspend CoroutineScope.() -> Any?) as Boolean
            uploadStatuses[meta.baseName] = context.getString(R.string.exp_uploading)
            val result = runCatching {
                withContext(Dispatchers.IO, TrackUploadJob(serverUrl, raw, meta, rawStored, gridCell as z1.r0_2<*>,
                    gridOnPoint as z1.r0_2<*>, gridRows as z1.r0_2<*>, gridCols as z1.r0_2<*>, gridSpacing as z1.r0_2<*>,
                    uploadStatuses as j2.x<*, *>, context, null) as suspend CoroutineScope.() -> Any?)
                    as ExperimentBundle
            }
            result.onSuccess {
                // The step card shows the run's first check, as the bundle view does.
                (it.results.firstOrNull() as? ExperimentResult)?.let { check -> results[meta.key] = check }
                withContext(Dispatchers.IO, LiveNotifyJob(context, meta, null, 0) as suspend CoroutineScope.() -> Any?)
                uploadStatuses.remove(meta.baseName)
            }.onFailure {
                uploadStatuses[meta.baseName] = context.getString(R.string.exp_server_error_kept, it.message ?: "")
            }
        } finally {
            setUploadingKey(null)
            reloadPending(scope, context, pendingList)
        }
    }
}
