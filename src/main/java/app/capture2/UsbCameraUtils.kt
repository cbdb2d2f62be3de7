/*
 * Finds an attached USB camera and asks the user for access to it through a broadcast
 * PendingIntent. requestUsbPermission looks the device up, returns if access already exists, and
 * otherwise asks once per process unless force is set; a failed request is only logged.
 */
package app.capture2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import app.race2.AppLog
import java.util.concurrent.atomic.AtomicBoolean

internal object UsbCameraUtils {

    /**
     * Set by the first request, so later unforced calls return without asking again.
     */
    private val permissionRequested = AtomicBoolean(false)

    // First attached device that exposes a video interface or has a video/misc device class.
    @JvmStatic fun findUsbCameraDevice(ctx: Context): UsbDevice? = try {
        val usbManager = getUsbManager(ctx)
        // Any failure in the lookup, including an unavailable service, yields null instead of
        // throwing.
        usbManager.deviceList.values.firstOrNull { device ->
            (0 until device.interfaceCount).any { device.getInterface(it).interfaceClass == 14 }
                || device.deviceClass == 14 || device.deviceClass == 239
        }
    } catch (e: Throwable) { null }

    private fun getUsbManager(context: Context): UsbManager =
        context.getSystemService(Context.USB_SERVICE) as UsbManager

    @JvmStatic fun requestUsbPermission(ctx: Context, force: Boolean) {
        val device = findUsbCameraDevice(ctx) ?: return
        val hasPermission = try { getUsbManager(ctx).hasPermission(device) } catch (e: Throwable) { false }
        if (hasPermission) return
        // compareAndSet lets only one unforced caller through, even when calls race; force skips
        // this check.
        if (!force && !permissionRequested.compareAndSet(false, true)) return
        // Marks a forced request too, so later unforced calls stay silent.
        permissionRequested.set(true)
        // From Android 12 a PendingIntent must declare mutability; mutable lets the system attach
        // the device and the grant result.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.FLAG_MUTABLE
        else 0
        // setPackage limits the result broadcast to this app.
        val permissionIntent = PendingIntent.getBroadcast(
            ctx.applicationContext, 0,
            Intent(USB_PERMISSION_ACTION).setPackage(ctx.packageName), flags,
        )
        val result = runCatching { getUsbManager(ctx).requestPermission(device, permissionIntent) }
        if (result.isFailure) AppLog.error("vision", "USB permission request failed: ${result.exceptionOrNull()?.message}", null)
    }

    private const val USB_PERMISSION_ACTION = "lt.velroren.app.VISION_USB_PERMISSION"
}
