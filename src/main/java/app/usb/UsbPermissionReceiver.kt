package app.usb

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager

import app.telemetry.ConnectionState
import app.telemetry.TelemetryBridge

/**
 * The robot buoy bridge's USB receiver (kind 4): a detached device closes the serial side; an
 * attached device or a granted permission opens it on the bridge's thread.
 */
class UsbPermissionReceiver(val kind: Int, val bridge: TelemetryBridge) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val bridge = bridge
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
