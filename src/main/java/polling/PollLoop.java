package polling;

import app.capture2.SerialProtocolKt;
import app.relay.ArduinoSerialDevice;

/**
 * Runs once on its own thread after the sensor box's port opens (variant 20): waits two seconds
 * for the board to restart after the port opened, then asks it for its configuration ("CFG?"), so
 * the CONFIG: answer is checked against the stored pin assignment.
 */
public final class PollLoop implements Runnable {
    public final int variant;
    public final ArduinoSerialDevice device;

    public PollLoop(int variant, ArduinoSerialDevice device) {
        this.variant = variant;
        this.device = device;
    }

    @Override
    public final void run() {
        Object reader = this.device.reader;
        try {
            Thread.sleep(2000L);
        } catch (InterruptedException e) {
            return;
        }
        // A port closed or reopened meanwhile has its own loop.
        if (reader == null || this.device.reader != reader) {
            return;
        }
        SerialProtocolKt.sendCommand("CFG?");
    }
}
