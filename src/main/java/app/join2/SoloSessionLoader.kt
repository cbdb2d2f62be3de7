/*
 * Runs three effects against the caller's state holders. The first polls the server every 12
 * seconds while live mode is on and writes the line ends, the line wind, a status text and the
 * course marks. The second runs once for each activation of live mode: it waits for a line id,
 * fills the shared WindState and WindStore objects and starts the reading loop. The third reads a
 * newly pending file into the cache, keyed by file name, or starts a map sync when the read
 * returns null. A change to any effect's keys cancels that effect and relaunches it.
 */
package app.join2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.mesh.readPpkFile
import coach.tack.app.R
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.race2.BoatRoster
import app.race2.CaptureCoroutine
import app.race2.PpkResult
import app.race2.WindSource
import app.race2.WindState
import app.race2.WindStore
import app.race2.RaceApiClient
import app.survey3.MapSync
import app.survey3.isMapSyncStarted

@Composable
fun SoloSessionLoader(
    sessionCode: String,
    liveEnabled: MutableState<Boolean>,
    lineCode: MutableState<String>,
    lineMarks: MutableState<List<Pair<Double, Double>>>,
    startPoint: MutableState<Pair<Double, Double>?>,
    endPoint: MutableState<Pair<Double, Double>?>,
    lineWind: MutableState<Double?>,
    lineStatus: MutableState<String>,
    fileCache: SnapshotStateMap<String, PpkResult>,
    pendingFile: MutableState<File?>,
    sessionId: String?,
    syncStarted: MutableState<Boolean>,
    syncStatus: MutableState<String>,
    syncProgress: MutableState<Float>,
    syncError: MutableState<String?>,
    syncedFiles: MutableState<List<String>>,
    context: Context,
    scope: CoroutineScope
) {
    // Polls the live line and its course marks every 12 seconds while live mode is on
    LaunchedEffect(sessionCode, liveEnabled.value) {
        // Only the marks are cleared when live mode is off; the start and end points, the wind and
        // the status keep their last values.
        if (!liveEnabled.value) {
            lineMarks.value = emptyList()
        }
        // liveEnabled is also an effect key, so switching it off cancels this loop, which mostly
        // happens during the delay.
        while (liveEnabled.value) {
            try {
                // A new client is built on every pass from the current sessionCode.
                val client = RaceApiClient(sessionCode)
                // lineCode is read on every pass, so an edited code is used at the next poll
                // without relaunching the effect.
                val lineId = withContext(Dispatchers.IO) { client.latestLineId(lineCode.value) }
                // Without a line id, both latest and detail stay null and the status falls back to
                // the waiting text.
                val latest = lineId?.let { sid -> withContext(Dispatchers.IO) { client.raceLine(sid) } }
                if (latest != null) {
                    startPoint.value = Pair(latest.aLat, latest.aLon)
                    endPoint.value = Pair(latest.bLat, latest.bLon)
                    lineWind.value = latest.twd
                    if (!lineCode.value.isBlank()) {
                        // Locale.ROOT keeps the uppercased code the same whatever the device
                        // language is.
                        lineStatus.value = context.getString(R.string.solo_following_line_code, lineCode.value.uppercase(Locale.ROOT))
                    } else {
                        lineStatus.value = context.getString(R.string.solo_following_line_latest)
                    }
                } else {
                    if (!lineCode.value.isBlank()) {
                        lineStatus.value = context.getString(R.string.solo_no_live_session, lineCode.value.uppercase(Locale.ROOT))
                    } else {
                        lineStatus.value = context.getString(R.string.solo_waiting_line)
                    }
                }
                val detail = lineId?.let { sid -> withContext(Dispatchers.IO) { client.latestCorrection(sid) } }
                if (detail != null) {
                    // Start and finish entries are dropped. Ids with no match in detail.marks are
                    // skipped by mapNotNull, so the list can be shorter than the sequence. With
                    // duplicate mark ids, the first one wins.
                    val sorted = oa.m_2.k0(detail.sequence.filter { it != "start" && it != "finish" })
                        .mapNotNull { id ->
                            detail.marks.firstOrNull { it.id == id }?.let { mark -> Pair(mark.lat, mark.lon) }
                        }
                    lineMarks.value = sorted
                } else {
                    lineMarks.value = emptyList()
                }
            } catch (e: Exception) {
                // A failed poll is skipped; the next one follows after the delay
            }
            delay(12_000)
        }
    }

    // While following, the laylines' station wind: the followed session's boats in the station role are its stations,
    // whose latest readings the reading loop polls from the server (CaptureCoroutine 1) until following stops.
    LaunchedEffect(sessionCode, liveEnabled.value) {
        // Nothing is configured while live mode is off; switching it on relaunches this effect.
        if (!liveEnabled.value) return@LaunchedEffect
        try {
            val client = RaceApiClient(sessionCode)
            var found = withContext(Dispatchers.IO) { client.latestLineId(lineCode.value) }
            // Retries every 12 seconds until a line exists; only cancellation or an exception ends
            // the wait.
            while (found == null) {
                delay(12_000)
                found = withContext(Dispatchers.IO) { client.latestLineId(lineCode.value) }
            }
            val sid = found
            // Only boats whose role is exactly "station" are kept; the Set collapses repeated boat
            // ids.
            WindState.stations = withContext(Dispatchers.IO) { client.listBoats(sid) }
                .filter { (it as BoatRoster).role == "station" }.map { (it as BoatRoster).boatId }.toSet()
            // The station client, source and context are all set before enabled is turned on and
            // before the reading loop starts.
            WindStore.station = client
            WindStore.source = WindSource(sid)
            WindStore.context = context
            WindStore.enabled = true
            // This passes the effect's own coroutine scope to the reading loop.
            CaptureCoroutine(1).invoke(this)
        } catch (e: Exception) {
            // A failed request leaves station wind unconfigured until following restarts
        }
    }

    // Keyed on the pending file, so setting the same file again does not rerun the effect.
    LaunchedEffect(pendingFile.value) {
        val cachedFile = pendingFile.value
        if (cachedFile == null) return@LaunchedEffect
        // The cache is keyed by name alone, so a different file with an already cached name is
        // skipped.
        if (fileCache.get(cachedFile.name) != null) return@LaunchedEffect
        val result = withContext(Dispatchers.IO) { readPpkFile(sessionId, cachedFile) }
        if (result != null) {
            fileCache.put(cachedFile.name, result)
        } else if (!isMapSyncStarted(syncStarted)) {
            MapSync(
                context,
                scope,
                syncStarted,
                syncStatus,
                syncProgress,
                fileCache,
                syncError,
                syncedFiles,
                sessionId,
                cachedFile
            )
        }
    }
}
