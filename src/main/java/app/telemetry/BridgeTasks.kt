package app.telemetry

import android.util.Log

import app.race2.BackgroundAction

/**
 * Where relay frames end up: kind 0 writes an allowed frame to the vehicle's serial port, any
 * other kind takes a dropped one.
 */
class FrameSink(val bridge: TelemetryBridge, val kind: Int) {
    fun take(frame: ByteArray, name: String, verdict: DropVerdict?) {
        if (kind != 0) {
            bridge.droppedCommands.incrementAndGet()
            Log.i(bridge.logTag, "dropped $name: $verdict")
            return
        }
        val port = bridge.serialPort
        if (port == null) {
            bridge.droppedCommands.incrementAndGet()
            bridge.connectionState.lastPeer = DroppedFrame(name, DropVerdict.NO_VEHICLE)
            return
        }
        try {
            port.write(frame, 200)
            bridge.txBytes.addAndGet(frame.size.toLong())
            // The ground station's own heartbeat is not a command, so it does not count towards
            // the command rate.
            if (name != "HEARTBEAT") bridge.commandCounter++
        } catch (e: Exception) {
            bridge.droppedCommands.incrementAndGet()
            Log.i(bridge.logTag, "usb write: $e")
        }
    }
}

/**
 * The bridge's repeating work on its handler: kind 0 sends the heartbeat frame once a second (and
 * runs the low-battery return-home check),
 * kind 1 connects to the next relay, kind 2 (re)builds the relay list and connects.
 */
class BridgeTask(val bridge: TelemetryBridge, val kind: Int) : Runnable {
    override fun run() {
        if (bridge.stopped) return
        when (kind) {
            0 -> {
                try {
                    bridge.sendHeartbeatFrame()
                } catch (e: Exception) {
                    Log.i(bridge.logTag, "heartbeat: $e")
                }
                // The buoy's low-battery return home looks at the battery at most once a minute.
                app.horn.LowBatteryMonitor.checkLowBattery(bridge.context)
                bridge.h.postDelayed(this, 1_000L)
            }
            1 -> bridge.connectNext()
            else -> bridge.refreshEndpoints()
        }
    }
}

/** After a full pass over the relays failed: a new pass over a freshly read relay list. */
class DelayedTask(val bridge: TelemetryBridge, val kind: Int) : Runnable {
    override fun run() {
        bridge.refreshEndpoints()
    }
}

/** Reports a connect attempt that failed before a socket was opened: 0 no token, 1 a bad url. */
class AttemptTask(val bridge: TelemetryBridge, val attempt: Int, val kind: Int) : Runnable {
    override fun run() {
        bridge.onSocketDown(attempt, if (kind == 0) "no token" else "bad url")
    }
}

/**
 * Probes every relay off the bridge thread, stores the probe times in the status, then runs the
 * connect step on the bridge's handler.
 */
class EndpointProbe(val bridge: TelemetryBridge, val relays: List<Relay>, val then: BackgroundAction) : Runnable {
    override fun run() {
        val probe = RelayDirectory.probeRelays(kc.s_2(), relays)
        val at = System.currentTimeMillis()
        bridge.h.post {
            if (bridge.stopped) return@post
            bridge.status = bridge.status.copy(probe = probe, probeAtMs = at)
            bridge.publishStatus()
            then.invoke()
        }
    }
}
