package app.join2

import app.race2.BoatRoster
import app.race2.RaceApiClient

/** A boat of the live feed: its id, shown name and state. */
data class AisBoat(val boatId: String, val displayName: String?, val state: String)

/** The boats of the feed [portal] (a session id), as the server lists them. */
fun RaceApiClient.fetchBoats(portal: String): List<AisBoat> =
    listBoats(portal).filterIsInstance<BoatRoster>().map { AisBoat(it.boatId, it.displayName, it.state) }
