/*
 * Drives the HUD: each pass picks a feed mode, builds a frame, publishes it to hudState, then
 * sleeps for the interval that mode implies. LIVE mode smooths raw sensor readings exponentially
 * per key and keeps prior values in the settings store's cache between passes. RAW mode publishes
 * the recorder snapshot and clears that cache. The loop stops once the scope is no longer active.
 */
package app.join2

import android.content.Context
import android.content.SharedPreferences
import android.os.PowerManager
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import app.race2.ModeTable
import app.race2.PowerMode
import app.race2.SailRecorder
import kotlin.math.exp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun sampleLoop(
    scope: CoroutineScope,
    appContext: Context,
    sharedPreferences: SharedPreferences,
    hudState: MutableState<HudFrame?>,
) {
    val hudSettings = HudSettings()
    val powerManager = appContext.getSystemService(Context.POWER_SERVICE) as? PowerManager
    var lastBatteryCheckMs = 0L
    var powerSaveCached = false
    var lastSampleMs = SystemClock.elapsedRealtime()

    while (scope.isActive) {
        val nowMs = SystemClock.elapsedRealtime()
        // The power-save flag is refreshed at most once per second; a missing PowerManager or a
        // failing query counts as not saving power.
        if (nowMs - lastBatteryCheckMs >= 1_000L) {
            powerSaveCached = try {
                powerManager?.isPowerSaveMode ?: false
            } catch (t: Throwable) {
                false
            }
            lastBatteryCheckMs = nowMs
        }
        val requestedHz = sharedPreferences.getInt("hudHz", 10)
        val coercedHz = SampleRates.coerceAllowed(requestedHz)
        val state = ModeTable.fallbackState.value as app.race2.State
        val chaseActive = state.level.ordinal >= PowerMode.DIM.ordinal
        // LIVE needs a rate above 1 Hz, no power save and a power level below DIM; any other
        // combination falls back to RAW.
        val mode = if (SampleRates.coerceAllowed(coercedHz) > 1 && !powerSaveCached && !chaseActive) {
            FeedMode.LIVE
        } else {
            FeedMode.RAW
        }
        // Time since the previous pass, including the last delay, used as the smoothing step.
        val dtMs = nowMs - lastSampleMs
        val snapshot = SailRecorder.snapshotHud()
        val frame = when (mode) {
            FeedMode.LIVE -> {
                val (rawValues, fresh) = SensorCommand.SNAPSHOT() as na.i_2<Map<String, Double>, Boolean>
                val store = hudSettings.store
                val cache = store.cache
                // Keys without a time constant pass through unchanged from this copy of the raw
                // readings.
                val smoothed = HashMap(rawValues)
                // Exponential smoothing per key, towards the latest raw value
                for ((key, timeConstantMs) in store.timeConstants) {
                    val target = rawValues[key] ?: continue
                    // A NaN reading drops the history, so the next valid value is taken as it is.
                    if (target.isNaN()) {
                        cache.remove(key)
                        continue
                    }
                    var value = target
                    val previous = cache[key]
                    if (previous != null) {
                        val elapsedMs = dtMs.coerceAtLeast(0L)
                        // alpha = 1 - e^(-dt/tau); for example, dt 100 ms with tau 100 ms moves
                        // about 0.63 of the way to the target.
                        val alpha = 1.0 - exp(-elapsedMs / timeConstantMs.toDouble())
                        // Example: previous 350, reading 10, alpha 0.5: the signed difference
                        // comes out as 20, so the result is 360, which wraps to 0 rather than
                        // swinging back through 180.
                        value = if (key in store.angularKeys) {
                            // Blend along the shortest arc and wrap into [0, 360)
                            (((((value - previous + 540.0) % 360.0 + 360.0) % 360.0 - 180.0) * alpha + previous) % 360.0 + 360.0) % 360.0
                        } else {
                            (value - previous) * alpha + previous
                        }
                    }
                    cache[key] = value
                    smoothed[key] = value
                }
                HudFrame(smoothed, if (fresh) HudSettings.trackedKeys else emptySet())
            }
            FeedMode.RAW -> {
                // Clearing here makes a later switch back to LIVE start from raw values instead of
                // stale ones.
                hudSettings.store.cache.clear()
                HudFrame(snapshot, emptySet<String>())
            }
        }
        hudState.value = frame
        // LIVE sleeps 1000/Hz ms, for example 100 ms at 10 Hz; RAW sleeps 1 s.
        val intervalMs = if (mode == FeedMode.RAW) 1000L else 1000L / SampleRates.coerceAllowed(coercedHz)
        lastSampleMs = nowMs
        delay(intervalMs)
    }
}
