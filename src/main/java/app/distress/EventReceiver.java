package app.distress;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.capture2.SerialLinkState;
import app.capture2.Degraded;
import app.capture2.SerialProtocolKt;
import app.relay.ArduinoSerialDevice;

/**
 * USB attach/detach receiver of the sensor box: a device plugged in while no port is open starts a
 * new scan; an unplug closes the port and scans again.
 */
public final class EventReceiver extends BroadcastReceiver {
    public final ArduinoSerialDevice device;
    public final bb.c_2 callback;

    public EventReceiver(ArduinoSerialDevice device, bb.c_2 callback) {
        this.device = device;
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("android.hardware.usb.action.USB_DEVICE_ATTACHED".equals(action)) {
            if (this.device.port == null) {
                this.device.scanForDevice(this.callback);
            }
            return;
        }
        if (!"android.hardware.usb.action.USB_DEVICE_DETACHED".equals(action)) {
            return;
        }
        com.hoho.android.usbserial.driver.UsbSerialPort port = this.device.port;
        if (port == null) {
            return;
        }
        // The port cannot tell which device it sits on, so any detach closes it; the scan below
        // opens it again when the box is still plugged in.
        try {
            if (this.device.reader != null) {
                this.device.reader.stop();
            }
        } catch (Throwable ignored) {
        }
        try {
            port.close();
        } catch (Throwable ignored) {
        }
        this.device.reader = null;
        this.device.port = null;
        this.device.status = new Degraded("usb detached");
        SerialProtocolKt.setConnectionState(SerialLinkState.NONE);
        this.device.scanForDevice(this.callback);
    }
}
