/*
 * Refines a recorded session against correction data from the station nearest its start: it
 * fetches corrections for the span between the first and last fixes, interpolates the track with
 * them, sends the result, then reports through messageState. busyState is cleared and the message
 * toasted whatever the outcome.
 */
package lt.velroren.app.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.race2.ArmCoachScreen
import app.race2.LocalSession
import app.race2.RaceApiClient
import app.race2.Stations
import app.sos.dispatch.DispatchLambda
import coach.tack.app.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refineRecordsCoroutine(
        raceSubdomain:      String,
        recordSet:          LocalSession,
        context:            Context,
        progress:           () -> Any?,
        messageState:       MutableState<String>,
        busyState:          MutableState<Boolean>,
    ) {
    try {
        val track = recordSet.fixes as List<app.race2.LocalFix>
        val client = RaceApiClient(raceSubdomain)
        // An empty fixes list throws here; the exception is caught below and shown as the refine
        // error message rather than escaping to the caller.
        val first = track.first(); val last = track.last()
        val firstMs = first.timestampMs; val lastMs = last.timestampMs
        val targetStation = Stations.nearestStation(first.lat, first.lon)
        val dM = Stations.distanceKmToStation(first.lat, first.lon, targetStation)
        val corr = withContext(Dispatchers.IO) {
            ResolveCodeSuspendLambda(client, firstMs, lastMs, targetStation, null).s(Unit) as List<*>
        }
        // With no corrections nothing is sent and progress is not invoked; the message names the
        // station and the distance from the first fix to it.
        if (corr.isEmpty()) {
            messageState.value = context.getString(
                R.string.scr_rec_no_corr, targetStation, dM)
        } else {
            val (newTrk, segCount) = ArmCoachScreen.interpolateTrack(track, corr)
            val newDist = segCount.toDouble()
            withContext(Dispatchers.IO) {
                LayerSendCoroutine(context, recordSet, targetStation, newTrk, newDist, null, 0).s(Unit)
            }
            progress.invoke()
            messageState.value = context.getString(
                R.string.scr_rec_done_refine, targetStation, dM, newDist, corr.size)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        messageState.value = context.getString(R.string.scr_rec_refine_err,
            e.message ?: e.javaClass.simpleName)
    }
    finally {
        busyState.value = false
        // Runs on cancellation too, so the toast shows whatever message was last set, cut to 120
        // characters.
        Toast.makeText(context, messageState.value.take(120), Toast.LENGTH_SHORT).show()
    }
}
