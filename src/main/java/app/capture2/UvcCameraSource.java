/*
 * Capture source for a USB camera. start and stop post UsbCameraTask variants 1 and 0 to the main
 * thread; selectDevice creates the camera helper on first use and points it at a device;
 * readSample turns the latest stored frame into an encoded image sized by the quality setting.
 * Frame bytes, size and time are volatile, so values written on another thread are seen by
 * readSample.
 */
package app.capture2;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.usb.UsbDevice;
import android.os.Handler;
import android.os.Looper;

import com.herohan.uvcapp.CameraHelper;

import app.mesh.FrameTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.race2.AppLog;
import support.ErrorHandler;
import tasks.LazyTask;
import app.usb.UsbPermissionReceiver;

public final class UvcCameraSource implements CaptureController {
    public CameraHelper cameraHelper;
    public boolean ready;
    /**
     * Null until a frame is stored and again after stop.
     */
    public volatile byte[] latestJpeg;
    public volatile int frameWidth;
    public volatile int frameHeight;
    public volatile long frameTimestamp;
    public volatile Function1 frameListener_;
    public volatile long lastUpdate;
    public final Context context;
    public final String quality;
    public final String format;
    public final Handler mainHandler;
    public final FrameTracker deviceSource;
    public final na.Lazy lazyDeviceMonitor;
    public final UsbPermissionReceiver frameCallback;
    public final ErrorHandler errorHandler;
    public final CameraStateListener cameraStateCallback;

    public UvcCameraSource(Context context, Function1 frameListener, String quality, String format) {
        this.context = context;
        this.quality = quality;
        this.format = format;
        // Posting through this handler runs camera work on the main thread whichever thread calls
        // start or stop.
        mainHandler = new Handler(Looper.getMainLooper());
        // With no frame listener, deviceSource stays null.
        deviceSource = frameListener != null ? new FrameTracker(frameListener) : null;
        lazyDeviceMonitor = z2.c_2.D(new LazyTask(29, this));
        frameCallback = new UsbPermissionReceiver(3, this);
        errorHandler = new ErrorHandler(8, this);
        cameraStateCallback = new CameraStateListener(this);
    }

    @Override
    public final void schedule(long delayMs, Function2 task) {}

    @Override
    public final void setSink(VisionCallbacks sink) {
        frameListener_ = sink;
    }

    @Override
    public final void start() {
        UsbCameraTask task = new UsbCameraTask(this, 1);
        mainHandler.post(task);
    }

    public final void selectDevice(UsbDevice device) {
        // The helper is built once and reused; its state callback is attached before any device is
        // selected.
        if (cameraHelper == null) {
            CameraHelper helper = new CameraHelper();
            helper.setStateCallback(cameraStateCallback);
            cameraHelper = helper;
        }
        Object outcome;
        // A throwable from selectDevice is caught here; the error taken from the outcome is logged
        // under the "vision" tag.
        try {
            CameraHelper helper = cameraHelper;
            if (helper != null) {
                helper.selectDevice(device);
                outcome = Unit.INSTANCE;
            } else {
                outcome = null;
            }
        } catch (Throwable e) {
            outcome = a.a_2.o(e);
        }
        Throwable error = na.l_2.a(outcome);
        if (error != null) {
            AppLog.error("vision", "UVC selectDevice failed: " + error.getMessage(), null);
        }
    }

    @Override
    public final Object readSample(kotlin.coroutines.Continuation state) {
        byte[] jpeg = latestJpeg;
        // Frames older than ten seconds are treated as stale.
        if (jpeg == null || System.currentTimeMillis() - frameTimestamp > 10000L) {
            return null;
        }
        int width = frameWidth;
        int height = frameHeight;
        int targetWidth;
        // Example: "720p" asks for width 1280 and "low" for 640; any other quality gives 0.
        switch (quality) {
            case "low":
                targetWidth = 640;
                break;
            case "720p":
                targetWidth = 1280;
                break;
            case "1080p":
                targetWidth = 1920;
                break;
            default:
                targetWidth = 0;
                break;
        }
        // Uses the stored frame's width and height; the format "jpeg" selects JPEG and any other
        // value WebP.
        return VisionHelper.encodeNv21Jpeg(jpeg, width, height, 0, targetWidth, VisionHelper.sizesForQuality(quality),
                format.equals("jpeg") ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.WEBP, 8);
    }

    @Override
    public final void stop() {
        // Listener and frame are cleared at once, while task 0 runs later on the main thread, so
        // readSample returns null until another frame is stored.
        frameListener_ = null;
        mainHandler.post(new UsbCameraTask(this, 0));
        latestJpeg = null;
    }
}
