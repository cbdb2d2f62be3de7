package app.telemetry

/**
 * The Runnable a websocket listener posts on the bridge's handler when its socket fails: it reports
 * the socket of connect attempt [attempt] down.
 */
class CloseTask(
    private val bridge: TelemetryBridge,
    private val attempt: Int,
    private val code: Int,
    private val reason: String,
) : Runnable {
    override fun run() {
        bridge.onSocketDown(attempt, "$code $reason")
    }
}
