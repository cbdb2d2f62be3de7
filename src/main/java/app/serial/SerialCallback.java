package app.serial;

import app.telemetry.ConnectionState;
import app.telemetry.MavlinkParser;
import app.telemetry.TelemetryBridge;

import com.hoho.android.usbserial.util.SerialInputOutputManager;

import okhttp3.WebSocket;
import okio.ByteString;

/**
 * Listener of the robot buoy bridge's USB serial reader (kind 15): MAVLink bytes from the vehicle
 * are counted, passed to the relay socket as they are, and read by the bridge's parser for the
 * heartbeat; a read error closes the USB side.
 */
public final class SerialCallback implements SerialInputOutputManager.Listener {
    public final int kind;
    public final TelemetryBridge bridge;

    public SerialCallback(int kind, TelemetryBridge bridge) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public final void onChunk(byte[] data) {
        TelemetryBridge bridge = this.bridge;
        bridge.getRxBytes().addAndGet(data.length);
        WebSocket ws = bridge.webSocket;
        if (ws != null) {
            ws.send(ByteString.of(data));
        }
        MavlinkParser parser = bridge.getStats();
        synchronized (parser) {
            int offset = 0;
            while (offset < data.length) {
                int room = parser.buffer.length - parser.length;
                if (room == 0) {
                    // A full buffer with no frame in it is garbage; start over.
                    parser.length = 0;
                    room = parser.buffer.length;
                }
                int n = Math.min(room, data.length - offset);
                System.arraycopy(data, offset, parser.buffer, parser.length, n);
                parser.length += n;
                offset += n;
                parser.parseBuffer();
            }
        }
    }

    @Override
    public final void onError(Exception e) {
        this.bridge.closeUsb(ConnectionState.NONE, "read error: " + e.getMessage());
    }
}
