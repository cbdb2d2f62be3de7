/*
 * Keeps a TCP link to an ArduinoSerialDevice alive, and separately polls timing data. The pump
 * connects with a 5000 ms timeout, marks the device ready and the link open, and puts the socket's
 * output stream on the device. It then passes each received chunk to
 * ArduinoSerialDevice.processBytes. After a failure or end of stream, it clears the stream, resets
 * the link state and tries again two seconds later, until the scope is cancelled.
 */
package app.relay

import app.capture2.SerialLinkState
import app.capture2.Degraded
import app.capture2.ReadyState
import app.capture2.SerialProtocolKt.setConnectionState
import app.race2.RaceController
import app.ui2.NetworkRequestCoroutine
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import z1.r0_2
import z1.w0_2
import bb.c_2

class TcpPumpTask() : suspend (CoroutineScope) -> Unit {
    private var device: ArduinoSerialDevice? = null
    private var host: String = ""
    private var port: Int = 0
    private var callback: c_2? = null

    /** The form Java builds the pump in: (device, host, port, sample callback, completion). */
    @Suppress("UNUSED_PARAMETER")
    constructor(device: ArduinoSerialDevice, host: String, port: Int, callback: c_2, completion: Any?) : this() {
        this.device = device
        this.host = host
        this.port = port
        this.callback = callback
    }

    /**
     * Throws NullPointerException if the no-argument constructor was used, because device and
     * callback are then still null.
     */
    override suspend fun invoke(p1: CoroutineScope) = p1.pump(host, port, device!!, callback!!)

    @OptIn(InternalCoroutinesApi::class)
    suspend fun CoroutineScope.pump(
        host: String,
        port: Int,
        device: ArduinoSerialDevice,
        emit: c_2,
    ) {
        val bufSize = 2048
        val buf = ByteArray(bufSize)
        while (isActive) {
            try {
                Socket().use { socket ->
                    socket.connect(
                        InetSocketAddress(host, port),
                        5000,
                    )
                    device.status = ReadyState.INSTANCE
                    setConnectionState(SerialLinkState.OPEN)
                    device.outputStream = socket.getOutputStream()
                    val inp = socket.getInputStream()
                    // Closing the socket on cancellation releases a read that is blocked.
                    val closer = coroutineContext[Job]?.invokeOnCompletion(onCancelling = true) {
                        runCatching { socket.close() }
                    }
                    try {
                        while (isActive) {
                            val n = inp.read(buf)
                            // A result of -1 means end of stream; breaking out lets use close the
                            // socket and the outer loop reconnect.
                            if (n < 0) break
                            // Copies only the n bytes just read, so processBytes never sees stale
                            // bytes that an earlier, longer read left in the shared buffer.
                            if (n > 0) ArduinoSerialDevice.processBytes(device, buf.copyOf(n), emit)
                        }
                    } finally {
                        closer?.dispose()
                    }
                }
            } catch (t: Throwable) {
                // Connect timeouts and read errors land here; when the exception has no message,
                // the status falls back to tcp error.
                device.status = Degraded(t.message ?: "tcp error")
            } finally {
                device.outputStream = null
                setConnectionState(SerialLinkState.NONE)
            }
            delay(2000L)
        }
    }

    suspend fun CoroutineScope.poll(
        host: String,
        timingPath: String,
        flow: r0_2<List<Pair<Int, String>>>,
        now: w0_2,
    ) {
        // Cycle values 0, 4, 8 and so on trigger a fetch, so with the one-second delay the list
        // refreshes about every four seconds.
        var cycle = 0
        while (true) {
            // The list is refreshed only on every fourth tick; the clock on every tick.
            if (cycle++ % 4 == 0) {
                // A failed request leaves flow's previous value in place, since only a success
                // assigns it.
                val result = runCatching {
                    withContext(Dispatchers.IO) {
                        NetworkRequestCoroutine(host, timingPath, null, 6).invokeSuspend(Unit) as List<Pair<Int, String>>
                    }
                }
                result.onSuccess { flow.value = it }
            }
            // Uses the race clock when RaceController returns one, and wall-clock milliseconds
            // otherwise.
            now.i(RaceController.getRaceClockOrNull() ?: System.currentTimeMillis())
            delay(1000L)
        }
    }
}
