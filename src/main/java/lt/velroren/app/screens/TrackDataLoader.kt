package lt.velroren.app.screens

import app.race2.LocalSession
import app.race2.RaceApiClient

/**
 * Sends the session's fixes to the server as the boat's track ([pushTrack], the default), or
 * fetches the boat's corrected fixes in that session. Blocking; callers run it on the IO
 * dispatcher. Sending returns an empty list.
 */
@Suppress("UNCHECKED_CAST")
internal fun TrackDataLoader(
    client: RaceApiClient, session: LocalSession, boatId: String, pushTrack: Boolean = true
): List<Any> {
    if (pushTrack) {
        client.backfill(session.sessionId, boatId, session.fixes)
        return emptyList()
    }
    return client.fetchBoatSession(session.sessionId, boatId) as List<Any>
}
