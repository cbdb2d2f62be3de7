/*
 * Tracks whether the screen is off, on with the app away from the foreground ("away"), or on with
 * it in the foreground ("on"), and when that last changed. computeState derives the state from
 * PowerManager.isInteractive and AppForeground.isForeground. On a change, it updates the
 * timestamp, the updates flow and stateListener. toJson registers a screen on/off receiver once,
 * then recomputes and reports the state with the whole seconds it has been held.
 */
package app.race2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import eb.AppForeground
import i4.g_2
import org.json.JSONException
import org.json.JSONObject
import app.capture2.StopAction

object ScreenState {
    @Volatile var state: String = "on"
    @Volatile var stateChangedAt = System.currentTimeMillis()
    var receiverRegistered = false
    @Volatile var stateListener: StopAction? = null

    /** The screen state as a flow ("on", "away", "off"); computeState sets it. */
    val updates = kotlinx.coroutines.flow.MutableStateFlow(state)

    /**
     * Synchronized so that the compare and update of state, timestamp and flow happen as one step
     * for the receiver and for toJson callers; a failing PowerManager lookup counts as
     * interactive, and "off" takes precedence over "away".
     */
    @Synchronized fun computeState(ctx: Context): String {
        val interactive = runCatching {
            (ctx.getSystemService(Context.POWER_SERVICE) as PowerManager)
                .isInteractive
        }.getOrDefault(true)
        val usage = AppForeground.isForeground
        val s = when {
            !interactive -> "off"
            !usage -> "away"
            else -> "on"
        }
        if (s != state) {
            state = s; stateChangedAt = System.currentTimeMillis()
            updates.value = s
            stateListener?.onStateChanged()
        }
        return s
    }

    @Throws(JSONException::class)
    fun toJson(ctx: Context): JSONObject {
        synchronized(this) {
            // If registration throws, receiverRegistered stays false and the next toJson call
            // tries again.
            if (!receiverRegistered) {
                val appCtx = ctx.applicationContext
                runCatching {
                    // Re-evaluates the state whenever the screen turns on or off.
                    val receiver = object : BroadcastReceiver() {
                        override fun onReceive(context: Context, intent: Intent) {
                            computeState(appCtx)
                        }
                    }
                    val filter = IntentFilter().apply {
                        addAction(Intent.ACTION_SCREEN_OFF)
                        addAction(Intent.ACTION_SCREEN_ON)
                    }
                    g_2.registerReceiver(appCtx, receiver, filter)
                    receiverRegistered = true
                }
            }
        }
        val s = computeState(ctx)
        // A negative span, for example after a clock change, is reported as 0; otherwise 2500 ms
        // gives for_s 2.
        val forMs = System.currentTimeMillis() - stateChangedAt
        return JSONObject()
            .put("s", s)
            .put("for_s", (if (forMs < 0L) 0L else forMs) / 1000L)
    }
}
