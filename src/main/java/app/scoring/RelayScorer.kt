package app.scoring

import app.telemetry.Relay

/** Orders relays by their last probe time. */
object RelayScorer {
    /**
     * Fastest probe first; relays without a probe time go last. The sort is stable, so relays with
     * equal times keep their list order.
     */
    fun sortByScore(relays: List<Relay>, score: Map<*, *>): List<Relay> =
        relays.sortedBy { (score[it.name] as? Number)?.toLong() ?: Long.MAX_VALUE }
}
