package app.usb

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager

import app.capture2.UsbCameraUtils
import app.capture2.UvcCameraSource
import app.race2.AppLog
import app.telemetry.ConnectionState
import app.telemetry.TelemetryBridge

/**
 * USB receivers, by kind. 3: the UVC camera source's answer to its permission request: granted, the
 * camera is selected; denied, a warning is logged. 4: the robot buoy bridge's: a detached device closes
 * the serial side; an attached device or a granted permission opens it on the bridge's thread.
 */
class UsbPermissionReceiver(val kind: Int, val target: Any) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (kind == 3) {
            val source = target as UvcCameraSource
            if (!intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                AppLog.warn("vision", "USB cam: permission denied")
                return
            }
            UsbCameraUtils.findUsbCameraDevice(context)?.let { source.selectDevice(it) }
            return
        }
        val bridge = target as TelemetryBridge
        if (bridge.stopped) return
        when (intent.action) {
            UsbManager.ACTION_USB_DEVICE_DETACHED -> bridge.h.post { bridge.closeUsb(ConnectionState.NONE, "detached") }
            UsbManager.ACTION_USB_DEVICE_ATTACHED -> bridge.h.post { bridge.scanUsb() }
            bridge.settings.permissionAction -> {
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    bridge.h.post { bridge.scanUsb() }
                } else {
                    bridge.h.post { bridge.closeUsb(ConnectionState.NO_PERMISSION, "USB permission denied") }
                }
            }
        }
    }
}
