package listeners;

import app.capture2.SerialLinkState;
import app.capture2.Degraded;
import app.capture2.SerialProtocolKt;
import app.core3.StreamListener;
import app.race2.AppLog;
import app.relay.ArduinoSerialDevice;

/**
 * Reader listener of the sensor box's USB serial port: bytes read go to the box's line parser
 * (ArduinoSerialDevice.processBytes) with the sample callback; a read error marks the box degraded.
 */
public final class LineCallback implements StreamListener {
    public final ArduinoSerialDevice device;
    public final bb.c_2 callback;

    public LineCallback(ArduinoSerialDevice device, bb.c_2 callback) {
        this.device = device;
        this.callback = callback;
    }

    @Override
    public final void onChunk(byte[] data) {
        try {
            ArduinoSerialDevice.processBytes(this.device, data, this.callback);
        } catch (Throwable e) {
            AppLog.info("arduino", "bad data: " + e.getMessage());
        }
    }

    @Override
    public final void onError(Exception e) {
        String message = e.getMessage();
        this.device.status = new Degraded(message == null ? "usb read error" : message);
        SerialProtocolKt.setConnectionState(SerialLinkState.NONE);
    }
}
