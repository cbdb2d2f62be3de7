package app.camera

import android.content.Context
import android.hardware.usb.UsbManager
import com.herohan.uvcapp.CameraHelper

/**
 * Holds the USB manager and the [CameraHelper] used for a USB camera.
 */
class UsbCameraSession(
    val context: Context,
    val listener: RudderLogWriter,
) {
    var helper: CameraHelper? = null
    /**
     * Both sizes stay 0 until assigned.
     */
    var previewWidth: Int = 0
    var previewHeight: Int = 0
    /**
     * This is looked up once, at construction, from the given context.
     */
    val usbManager: UsbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
}
