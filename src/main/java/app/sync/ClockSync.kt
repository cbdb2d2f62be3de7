package app.sync

import app.telemetry.LabeledTime

import org.json.JSONArray
import org.json.JSONObject

/**
 * Tracks what of the bridge's event log went up the relay socket: sentUpTo is the time of the last
 * event sent, lastSentMs when a batch was last accepted.
 */
class ClockSync {
    @Volatile var sentUpTo = 0L
    @Volatile var lastSentMs = 0L

    class Batch(val json: String, val upTo: Long)

    /**
     * The events newer than sentUpTo as one frame, or null when there is none or the last batch
     * went out less than 10 s ago.
     */
    fun nextBatch(now: Long, eventLog: List<LabeledTime>): Batch? {
        if (now - lastSentMs < 10_000L) return null
        val fresh = synchronized(eventLog) { eventLog.filter { it.time > sentUpTo } }
        if (fresh.isEmpty()) return null
        val events = JSONArray()
        for (event in fresh) {
            events.put(JSONObject().put("ts", event.time).put("ev", event.label))
        }
        val json = JSONObject().put("t", "events").put("ts", now).put("events", events)
        return Batch(json.toString(), fresh.maxOf { it.time })
    }
}
