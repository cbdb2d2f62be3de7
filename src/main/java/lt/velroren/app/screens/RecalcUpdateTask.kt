/*
 * Runs a fixed chain of suspend steps for one session code. A PresenceFetcher yields the Session,
 * and UploadTask runs with it. MapSyncCoroutine is then polled until it returns a non-empty list
 * or six rounds pass, and BackgroundTask receives that list. Each step runs in order on
 * Dispatchers.IO, because later steps need the Session or the list. statusText shows progress, the
 * result count or the error.
 */
package lt.velroren.app.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.capture2.BoatIds
import coach.tack.app.R
import app.race2.LocalSession
import app.race2.RaceApiClient
import app.race2.Session
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import controls.Refresher
import app.mesh.MapSyncCoroutine
import app.buoy.BackgroundTask
import app.push.UploadTask

class RecalcUpdateTask(
    private val baseUrl: String,
    private val context: Context,
    private val localSession: LocalSession,
    private val refresher: Refresher,
    private val code: String,
    private val statusText: MutableState<String>
) {
    suspend fun execute() {
        try {
            val raceApiClient = RaceApiClient(baseUrl)
            // This id is resolved once and passed to every later step.
            val boatIdForHash = BoatIds.getBoatIdForHash(context, localSession.boatId)
            val session: Session = withContext(Dispatchers.IO) { PresenceFetcher(raceApiClient, code, boatIdForHash, context, null, 0).invokeSuspend(Unit) as Session }
            withContext(Dispatchers.IO) { UploadTask(raceApiClient, session, boatIdForHash, localSession, null).invokeSuspend(Unit) }
            statusText.value = context.getString(R.string.scr_rec_up_recalc, session.name)
            // The holder itself is handed to BackgroundTask below
            val listHolder = Ref.ObjectRef<List<*>>()
            listHolder.element = emptyList<Any>()
            // Up to six attempts, waiting two seconds before each one while no results have arrived
            for (i in 0 until 6) {
                // Once a list is non-empty, the remaining rounds skip both the delay and the call,
                // so the waiting totals at most 12 seconds.
                if (listHolder.element.isEmpty()) {
                    delay(2000L)
                    listHolder.element = withContext(Dispatchers.IO) { MapSyncCoroutine(raceApiClient, session, boatIdForHash, null, 20).invokeSuspend(Unit) as List<*> }
                }
            }
            withContext(Dispatchers.IO) { BackgroundTask(context, session, listHolder, localSession, boatIdForHash, null).invokeSuspend(Unit) }
            refresher.refresh()
            // If all six rounds returned empty lists, the pending text is shown; otherwise the
            // done text is shown with the count, for example 3.
            statusText.value = if (listHolder.element.isEmpty()) context.getString(R.string.scr_rec_up_pending, session.name) else context.getString(R.string.scr_rec_up_done, session.name, listHolder.element.size)
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so without this clause, cancelling the
            // coroutine would end in the error text instead of stopping.
            throw e
        } catch (e: Exception) {
            statusText.value = context.getString(R.string.scr_rec_up_err, e.message)
        }
    }
}
