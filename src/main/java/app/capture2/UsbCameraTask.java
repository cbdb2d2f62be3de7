/*
 * Runs one camera action for a UvcCameraSource, chosen by mode. Mode 0 stops, closes and releases
 * the camera helper and unregisters the permission receiver. Any other value starts the open path.
 * That path logs a warning when the camera permission check fails and looks for a USB camera. It
 * registers the receiver once, tracking that in ready, and then either selects the device if USB
 * permission is already held or asks for it.
 */
package app.capture2;

import android.content.Context;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;

import app.core.AppHelpers;
import app.race2.AppLog;
import app.race2.SessionBuffer;
import com.herohan.uvcapp.CameraHelper;
import app.usb.UsbPermissionReceiver;

public final class UsbCameraTask implements Runnable {
	public final int mode;
	public final UvcCameraSource source;

	public UsbCameraTask(UvcCameraSource source, int mode) {
		this.mode = mode;
		this.source = source;
	}

	@Override
	public final void run() {
		Context ctx;
		switch (this.mode) {
			case 0:
				// Tear down: each step runs even if an earlier one failed
				UvcCameraSource it = this.source;
				try {
					CameraHelper cameraHelper = it.cameraHelper;
					if (cameraHelper != null) {
						cameraHelper.stopPreview();
					}
				} catch (Throwable ignored) {
					AppHelpers.wrapException(ignored);
				}
				try {
					CameraHelper cameraHelper2 = it.cameraHelper;
					if (cameraHelper2 != null) {
						cameraHelper2.closeCamera();
					}
				} catch (Throwable ignored) {
					AppHelpers.wrapException(ignored);
				}
				try {
					CameraHelper cameraHelper3 = it.cameraHelper;
					if (cameraHelper3 != null) {
						cameraHelper3.release();
					}
				} catch (Throwable ignored) {
					AppHelpers.wrapException(ignored);
				}
				// The helper is cleared after all three calls have been tried, whether or not any
				// of them threw.
				it.cameraHelper = null;
				// The receiver is unregistered only if it was registered, and ready is reset so
				// the next open registers it again.
				if (it.ready) {
					try {
						it.context.unregisterReceiver(it.frameCallback);
					} catch (Throwable ignored) {
						AppHelpers.wrapException(ignored);
					}
					it.ready = false;
					break;
				}
				break;
			default:
				UvcCameraSource it2 = this.source;
				ctx = it2.context;
				// A failed check only logs the warning, and the open continues anyway.
				if (i4.g_2.a(ctx, "android.permission.CAMERA") != 0) {
					SessionBuffer sessionBuffer = AppLog.buffer;
					AppLog.warn("vision", "USB cam: CAMERA permission missing — Android will auto-deny the USB grant");
				}
				UsbDevice usb = UsbCameraUtils.findUsbCameraDevice(ctx);
				if (usb == null) {
					SessionBuffer sessionBuffer2 = AppLog.buffer;
					AppLog.warn("vision", "no UVC webcam on USB");
				} else {
					UsbPermissionReceiver uvcMessageHandler = it2.frameCallback;
					// The ready flag keeps repeated opens from registering the same receiver
					// twice.
					if (!it2.ready) {
						IntentFilter filter = new IntentFilter("lt.velroren.app.VISION_USB_PERMISSION");
						// API 33 and later use the registerReceiver overload that takes a flags
						// argument.
						if (Build.VERSION.SDK_INT >= 33) {
							ctx.registerReceiver(uvcMessageHandler, filter, 4);
						} else {
							ctx.registerReceiver(uvcMessageHandler, filter);
						}
						it2.ready = true;
					}
					// With permission already held, the device is selected now. Otherwise only a
					// permission request is made here.
					if (((UsbManager) it2.lazyDeviceMonitor.getValue()).hasPermission(usb)) {
						it2.selectDevice(usb);
						break;
					} else {
						UsbCameraUtils.requestUsbPermission(ctx, false);
						break;
					}
				}
				break;
		}
	}
}
