package app.join2

import app.race2.BoatRoster
import app.race2.RaceApiClient

/** A boat of the live feed: the session's roster entry, as SessionRegistry's roster counts it. */
typealias AisBoat = BoatRoster

/** The boats of the feed [portal] (a session id), as the server lists them. */
fun RaceApiClient.fetchBoats(portal: String): List<AisBoat> = listBoats(portal).filterIsInstance<BoatRoster>()
