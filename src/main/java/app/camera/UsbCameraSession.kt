package app.camera

import android.content.Context
import android.hardware.usb.UsbManager
import com.herohan.uvcapp.CameraHelper

/**
 * Holds the USB manager and the [CameraHelper] used for a USB camera.
 */
class UsbCameraSession(
    @JvmField val context: Context,
    val listener: RudderLogWriter,
) {
    @JvmField var cameraHelper: CameraHelper? = null
    /**
     * Both sizes stay 0 until assigned.
     */
    @JvmField var previewWidth: Int = 0
    @JvmField var previewHeight: Int = 0
    /**
     * This is looked up once, at construction, from the given context.
     */
    @JvmField val usbManager: UsbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
    /** Hands each UVC frame (buffer, width, height) to the listener. */
    @JvmField val frameSink: usbcamera.FrameSink = usbcamera.FrameSink { buffer, width, height -> listener.i(buffer, width, height) }
}
