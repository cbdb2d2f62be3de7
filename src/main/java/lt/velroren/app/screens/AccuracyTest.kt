package lt.velroren.app.screens

import android.content.Context
import android.content.SharedPreferences
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.race2.GeoMark
import app.race2.GnssInfo
import app.race2.LocationState
import app.race2.PpkResult
import app.race2.PrefsStore
import app.race2.SurveyMarks
import app.race2.RaceApiClient
import app.race2.UploadQueue
import app.survey.WriteRawBytesToFile2
import app.survey.awaitRawGnssStop
import coach.tack.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Length of the accuracy test; the test screen shows its timer "of 20 min". */
internal const val ACCURACY_TEST_MINUTES = 20

/**
 * The accuracy test after its raw GNSS recording has started (CaptureToggleJob kind 2): waits out
 * the test time unless stopped by hand, stops the recording, then sends the capture twice, for the
 * solve with live corrections (the test's token) and for the post-processed solve, each result
 * with its message; resultState ends "done", or "error" when neither solve came back. A test
 * stopped by hand ends with the recording stopped and nothing sent. The server is the app's
 * (UploadQueue.serverUrl); prefs is the call's settings and is not read.
 */
internal suspend fun runAccuracyTest(
    prefs: SharedPreferences,
    context: Context,
    vrsMessage: MutableState<String>,
    vrsFailed: MutableState<Boolean>,
    token: String,
    running: MutableState<Boolean>,
    vrsResult: MutableState<PpkResult?>,
    status: MutableState<String>,
    stopRequested: MutableState<Boolean>,
    startMs: MutableState<Long>,
    ppkMessage: MutableState<String>,
    resultState: MutableState<String>,
    ppkResult: MutableState<PpkResult?>,
) {
    try {
        val limitMs = ACCURACY_TEST_MINUTES * 60_000L
        while (!stopRequested.value && System.currentTimeMillis() - startMs.value < limitMs) {
            delay(1000)
        }
        awaitRawGnssStop()
        running.value = false
        if (stopRequested.value) {
            status.value = ""
            return
        }
        status.value = context.getString(R.string.scr_spt_reading)
        val bytes = withContext(Dispatchers.IO) { WriteRawBytesToFile2().invoke() }
        checkNotNull(bytes) { "no capture file" }
        val serverUrl = UploadQueue.serverUrl(context)
        val vrs = runCatching {
            withContext(Dispatchers.IO) { RaceApiClient(serverUrl).solveVrsCapture(token, "", bytes) }
        }
        show(context, vrs, vrsResult, vrsMessage)
        vrsFailed.value = vrs.getOrNull()?.ok != true
        val ppk = runCatching {
            withContext(Dispatchers.IO) {
                RaceApiClient.uploadCsvGzipped(RaceApiClient(serverUrl), bytes, "auto", true, "", true, "", null, 0)
            }
        }
        show(context, ppk, ppkResult, ppkMessage)
        resultState.value = if (vrs.isFailure && ppk.isFailure) "error" else "done"
        status.value = ""
    } catch (e: Exception) {
        status.value = context.getString(R.string.scr_rec_error, e.message)
        resultState.value = "error"
    } finally {
        running.value = false
    }
}

/** One solve's outcome: the result, and a message when it failed or came back not ok. */
private fun show(context: Context, outcome: Result<PpkResult>, result: MutableState<PpkResult?>, message: MutableState<String>) {
    val answer = outcome.getOrNull()
    result.value = answer
    message.value = when {
        answer == null -> context.getString(R.string.scr_rec_error, outcome.exceptionOrNull()?.message)
        answer.ok -> ""
        else -> context.getString(R.string.scr_rec_server, answer.error ?: context.getString(R.string.scr_rec_failed))
    }
}

/**
 * The accuracy test's card (the phone check page): the GNSS health panel (ComposeLambda2 23) and
 * the test itself (SportScreen), compared with the survey mark, which follows the nearest mark
 * while no test runs (pollSurveyMark). The page asks for location (ComposeEffectLambda 6 keeps the
 * grant and starts the GPS), starts live corrections at the mark for the test's token
 * (ProgressSyncTask 1), and holds a wake lock with the recording notification while the test runs
 * (ComposeEffectLambda 5).
 */
fun AccuracyTestCard(composer: z1.n_2) {
    composer.W(-1237000170)
    val context = LocalContext.current
    val prefs = remember { PrefsStore.prefs(context) }
    val scope = rememberCoroutineScope() as qb.e_2
    val granted = remember {
        mutableStateOf(androidx.core.content.ContextCompat.checkSelfPermission(context,
            "android.permission.ACCESS_FINE_LOCATION") == android.content.pm.PackageManager.PERMISSION_GRANTED)
    }
    val ask = app.camera.ComposeEffectLambda(context, granted, 6)
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { ask.invoke(it) }
    val running = remember { mutableStateOf(false) }
    val status = remember { mutableStateOf("") }
    val tick = remember { mutableStateOf(0) }
    val resultState = remember { mutableStateOf("") }
    val vrsMessage = remember { mutableStateOf("") }
    val vrsResult = remember { mutableStateOf<PpkResult?>(null) }
    val vrsFailed = remember { mutableStateOf(false) }
    val ppkMessage = remember { mutableStateOf("") }
    val ppkResult = remember { mutableStateOf<PpkResult?>(null) }
    val stop = remember { mutableStateOf(false) }
    val startMs = remember { mutableStateOf(0L) }
    val mark = remember { mutableStateOf<GeoMark>(SurveyMarks.find(prefs.getString("surveyMark", null)) ?: SurveyMarks.all[1]) }
    val token = remember { mutableStateOf("") }
    // While location is missing it is asked for (PermissionCheckCoroutine 1), again after each change of the grant.
    z1.o_2.e(app.join2.PermissionCheckCoroutine(context, granted, e.j(launcher.contract, launcher.callback), null, 1),
        granted.value, currentComposer as z1.n_2)
    LaunchedEffect(Unit) { pollSurveyMark(prefs, running, mark) }
    LaunchedEffect(mark.value) {
        token.value = withContext(Dispatchers.IO) {
            app.join2.ProgressSyncTask(UploadQueue.serverUrl(context), mark.value.lat, mark.value.lon, context,
                vrsMessage, vrsFailed, null).invoke(scope, null) as String
        }
    }
    LaunchedEffect(running.value) {
        while (running.value) {
            delay(1000)
            tick.value = tick.value + 1
        }
    }
    z1.o_2.c(running.value, app.camera.ComposeEffectLambda(context, running, 5), composer)
    val elapsedS = if (running.value) ((System.currentTimeMillis() - startMs.value) / 1000).toInt() else 0
    Surface {
        val c = currentComposer as z1.n_2
        app.push.ComposeLambda2(tick, LocationState.lastError.value as GnssInfo?, running, 23).j(c, 0)
        SportScreen(mark.value, elapsedS, granted.value, false, running, status, tick, LocationState.lastError.value as GnssInfo?,
            resultState, vrsMessage, vrsResult, vrsFailed, ppkMessage, ppkResult, context, scope, stop, startMs, prefs,
            token.value).invoke(c, 0)
    }
    composer.v()
}
