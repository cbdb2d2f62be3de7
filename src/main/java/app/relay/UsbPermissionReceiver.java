/*
 * Handles the USB permission broadcast that ArduinoSerialDevice.scanForDevice requests. On a reply
 * it unregisters itself and drops the device's reference to it, then either opens the port with
 * the saved driver and callback or marks the device degraded with a no-permission link state.
 */
package app.relay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.capture2.SerialLinkState;
import app.capture2.Degraded;
import app.capture2.SerialProtocolKt;
import core.AppHelpers;

import bb.c_2;

import cb.i_2;
import cb.j;

import com.hoho.android.usbserial.driver.UsbSerialDriver;

import flow.FlowHolder;

public final class UsbPermissionReceiver extends BroadcastReceiver {
    public final ArduinoSerialDevice device;
    public final UsbSerialDriver driver;
    public final j callback;

    public UsbPermissionReceiver(ArduinoSerialDevice device, UsbSerialDriver driver, c_2 callback) {
        this.device = device;
        this.driver = driver;
        this.callback = (j) callback;
    }

    @Override
    public final void onReceive(Context c, Intent i) {
        i_2.checkNotNullParameter("c", c);
        i_2.checkNotNullParameter("i", i);
        // Broadcasts with any other action are ignored, and the receiver stays registered.
        if (i_2.areEqual(i.getAction(), "example.sensors.app.USB_PERMISSION")) {
            // A reply without the permission extra counts as a denial.
            boolean granted = i.getBooleanExtra("permission", false);
            ArduinoSerialDevice arduinoSerialDevice = this.device;
            try {
                arduinoSerialDevice.context.unregisterReceiver(this);
            }
            catch (Throwable e) {
                AppHelpers.wrapException(e);
            }
            // Clearing the field means a later clear() does not try to unregister this receiver a
            // second time.
            arduinoSerialDevice.permissionReceiver = null;
            if (granted) {
                arduinoSerialDevice.openPort(this.driver, (c_2) this.callback);
                return;
            }
            arduinoSerialDevice.status = new Degraded("usb permission denied");
            FlowHolder flowHolder = SerialProtocolKt.commandQueue;
            SerialProtocolKt.setConnectionState(SerialLinkState.NO_PERMISSION);
        }
    }
}
