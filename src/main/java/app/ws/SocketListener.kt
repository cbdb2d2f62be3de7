package app.ws

import android.util.Log

import app.telemetry.Relay
import app.telemetry.TelemetryBridge
import app.telemetry.copy

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

import org.json.JSONObject

/**
 * Listener of one relay socket of the robot buoy bridge. Its attempt number ties it to one connect;
 * the bridge ignores reports from a socket it has already left. Binary messages are MAVLink from
 * the ground station and go through the bridge's frame filter to the vehicle; a text ping marks
 * the station as present.
 */
class SocketListener(val bridge: TelemetryBridge, val attempt: Int, val relay: Relay, val kind: Int) : WebSocketListener() {

    override fun onOpen(webSocket: WebSocket, response: Response) {
        bridge.h.post {
            if (attempt != bridge.connectAttempt || bridge.stopped) {
                webSocket.close(1000, "stale")
                return@post
            }
            bridge.webSocket = webSocket
            bridge.status = bridge.status.copy(wsUp = true, connectedRelay = relay.name, detail = "")
            bridge.publishStatus()
            Log.i(bridge.logTag, "ws up (${relay.name})")
        }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        if (attempt != bridge.connectAttempt) return
        val filter = bridge.connectionState
        synchronized(filter) { filter.append(bytes.toByteArray()) }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        if (attempt != bridge.connectAttempt) return
        val type = try { JSONObject(text).optString("t") } catch (e: Exception) { "" }
        if (type == "ping") bridge.lastPingMillis = System.currentTimeMillis()
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(1000, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        bridge.h.post { bridge.onSocketDown(attempt, "closed $code $reason") }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        bridge.h.post { bridge.onSocketDown(attempt, t.toString()) }
    }
}
