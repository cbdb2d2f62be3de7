/*
 * Pushes a session's track for the resolved boat, then polls for a corrected track and hands
 * whatever it got, possibly empty, to MapSyncCoroutine before invoking progress. Status goes to
 * messageState at each stage; unlike the refine path, there is no busy flag or toast.
 */
package lt.velroren.app.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.capture2.BoatIds
import app.mesh.MapSyncCoroutine
import app.race2.LocalSession
import app.race2.RaceApiClient
import app.sos.dispatch.DispatchLambda
import coach.tack.app.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun syncRecordsCoroutine(
        defaultClub: String,
        context:            Context,
        recordSet2:          LocalSession,
        progress:           DispatchLambda,
        messageState:       MutableState<String>,
    ) {
        try {
            val track = recordSet2.fixes
            val client = RaceApiClient(defaultClub)
            val boatId = BoatIds.resolveBoatId(context, recordSet2.boatId)
            withContext(Dispatchers.IO) {
                // The result of this first load is discarded; only the later calls with pushTrack
                // = false supply the corrected track.
                TrackDataLoader(client, recordSet2, boatId)
            }
            messageState.value = context.getString(R.string.scr_rec_synced_recalc, track.size)
            // Poll up to six times, two seconds apart, for the corrected track.
            var corrected: List<Any> = emptyList()
            for (attempt in 0 until 6) {
                // Once a non-empty result arrives the remaining iterations do nothing, so the wait
                // runs from 2 to 12 seconds, with a delay before every fetch including the first.
                if (corrected.isEmpty()) {
                    kotlinx.coroutines.delay(2000)
                    corrected = withContext(Dispatchers.IO) {
                        TrackDataLoader(client, recordSet2, boatId, pushTrack = false)
                    }
                }
            }
            withContext(Dispatchers.IO) {
                MapSyncCoroutine(recordSet2, corrected, context, null, 18).invokeSuspend(Unit)
            }
            progress.invoke()
            messageState.value = if (corrected.isNotEmpty())
                context.getString(R.string.scr_rec_synced_done, corrected.size)
            else context.getString(R.string.scr_rec_synced_pending, track.size)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it is not reported as a sync error.
            throw e
        } catch (e: Exception) {
            messageState.value = context.getString(R.string.scr_rec_sync_err, e.message)
        }
    }
