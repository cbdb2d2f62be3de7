package lt.velroren.app.screens

import androidx.lifecycle.BackgroundJob
import app.race2.LocalSession
import app.race2.RaceApiClient
import kotlinx.coroutines.coroutineScope
import sailing.TelemetrySnapshot

/**
 * Sends the session's fixes to the server as the boat's track ([pushTrack], the default), or
 * fetches the boat's corrected fixes in that session (BackgroundJob 12). Blocking; callers run it
 * on the IO dispatcher. Sending returns an empty list.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun TrackDataLoader(
    client: RaceApiClient, session: LocalSession, boatId: String, pushTrack: Boolean = true
): List<Any> {
    if (pushTrack) {
        client.backfill(session.sessionId, boatId, session.fixes)
        return emptyList()
    }
    val sail = TelemetrySnapshot(session.id, session.name, session.sessionId, boatId, session.startedMs, emptyList())
    return coroutineScope { BackgroundJob(client, sail, 12).invoke(this) } as List<Any>
}
