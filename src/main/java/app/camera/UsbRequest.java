package app.camera;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;

import app.capture2.UsbCameraUtils;
import app.race2.AppLog;

/**
 * "Allow USB camera" button of the rudder screen: asks Android again for permission to use the
 * plugged-in USB camera; the answer comes back as lt.velroren.app.RUDDER_USB_PERMISSION.
 */
public final class UsbRequest extends cb.j implements bb.a_2 {
    public static final UsbRequest INSTANCE = new UsbRequest();

    private UsbRequest() {
        super(0);
    }

    @Override
    public final Object b() {
        Context context = RudderCamera.appContext;
        if (context == null) {
            return na.q_2.a;
        }
        UsbDevice device = UsbCameraUtils.INSTANCE.findUsbCameraDevice(context);
        if (device == null) {
            return na.q_2.a;
        }
        int flags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0;
        PendingIntent reply = PendingIntent.getBroadcast(context, 7,
                new Intent("lt.velroren.app.RUDDER_USB_PERMISSION").setPackage(context.getPackageName()), flags);
        try {
            ((UsbManager) context.getSystemService(Context.USB_SERVICE)).requestPermission(device, reply);
        } catch (Throwable e) {
            AppLog.error("rudder", "USB permission request failed: " + e.getMessage(), null);
        }
        return na.q_2.a;
    }
}
