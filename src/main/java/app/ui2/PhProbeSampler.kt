/*
 * Waits until 43 seconds have passed since a shared start time, checking every half second and
 * publishing the elapsed seconds. It then sends one mark request for the pending reading and turns
 * the JSON reply into a summary line. The summary goes at the head of messages. The reading is
 * added to seenReadings only when the reply carried volts. lastReading is cleared at the end.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import coach.tack.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PhProbeSampler(
    private val context: Context,
    private val messages: MutableList<String>,
    private val seenReadings: MutableList<Double>,
    private val lastReading: MutableState<Double?>,
    private val startTimeState: MutableState<Long>,
    private val elapsedState: MutableState<Int>,
    private val deviceId: String,
    private val sensorId: String
) {
    suspend fun run() {
        // If no reading is pending, nothing is sent and no state changes.
        val calibrationVolts = lastReading.value ?: return

        val calibrationPh = context.getString(R.string.ui_pc_ph_label, calibrationVolts)
        var markResponse: JSONObject? = null

        while (true) {
            val currentTime = System.currentTimeMillis()
            val startTime = startTimeState.value
            // Elapsed is truncated to whole seconds. 43999 ms gives 43 and sends the request,
            // while 42999 ms gives 42 and waits another 500 ms.
            val elapsed = ((currentTime - startTime) / 1000).toInt()
            elapsedState.value = elapsed
            if (elapsed >= 43) {
                val id = startTimeState.value
                markResponse = withContext(Dispatchers.IO) {
                    // The bounds are the start time plus 10000 and 40000, so a start of 1000 gives
                    // 11000 and 41000.
                    BufferMarkRequest(deviceId, sensorId, calibrationVolts, id + 10000L, id + 40000L, null).invokeSuspend(Unit)
                } as JSONObject?
                break
            } else {
                delay(500L)
            }
        }

        val volts = markResponse?.optJSONObject("volts")
        // There are three messages: one for no reply, one for a reply with volts present, and one
        // where volts is absent or empty.
        val summary = if (markResponse == null) {
            context.getString(R.string.ui_pc_not_sent, calibrationPh)
        } else if (volts != null && volts.length() != 0) {
            val parts = mutableListOf<String>()

            listOf(
                Pair("ph1", R.string.ui_pc_probe1),
                Pair("ph2", R.string.ui_pc_probe2)
            ).forEach { (probeName, probeId) ->
                val probe = volts.optJSONObject(probeName)
                // A probe missing from volts adds no line, so with only ph1 present the text has
                // one entry and no separator.
                val line = probe?.let {
                    context.getString(
                        R.string.ui_pc_probe_volts,
                        context.getString(probeId),
                        it.optDouble("v"),
                        it.optDouble("sd"),
                        it.optInt("n")
                    )
                }
                if (line != null) {
                    parts.add(line)
                }
            }

            context.getString(R.string.ui_pc_marks_line, calibrationPh, parts.joinToString(" \u00b7 "))
        } else {
            context.getString(R.string.ui_pc_no_volts, calibrationPh)
        }

        messages.add(0, summary)

        // A value already in the list is not added a second time.
        if (markResponse != null && volts != null && volts.length() > 0 && !seenReadings.contains(calibrationVolts)) {
            seenReadings.add(calibrationVolts)
        }

        lastReading.value = null
    }
}
