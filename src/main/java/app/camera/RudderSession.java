package app.camera;

import com.herohan.uvcapp.CameraHelper;

import app.race2.AppLog;

public final class RudderSession {
    public final UsbCameraSession controller;

    /**
     * volatile on state, frameTime and opened makes a write on one thread visible to readers on
     * others.
     */
    public volatile RudderState state = RudderState.OFF;
    public long lastSeenTime;
    public long timeoutMs = 2000L;
    public volatile long frameTime;
    public long lastFrameTime;
    public volatile boolean opened;
    // Wall-clock time of the last frame from the camera, and of the last open.
    public volatile long frameSeenAt;
    public long openedAt;
    public String pendingUrl;
    public String deviceName;

    public RudderSession(UsbCameraSession c) { this.controller = c; }

    public final void close() {
        closeCamera();
    }

    // Detaches and releases the camera helper, if any, then clears the open state.
    public final void closeCamera() {
        // The helper field is cleared before teardown, so a repeated call finds null and skips it.
        // Each step has its own try so one failure still lets the rest run.
        CameraHelper h = controller.cameraHelper;
        if (h != null) {
            controller.cameraHelper = null;
            try { h.setFrameCallback(null, 3); } catch (Throwable t) { a.a_2.o(t); }
            try { h.stopPreview(); } catch (Throwable t) { a.a_2.o(t); }
            try { h.closeCamera(); } catch (Throwable t) { a.a_2.o(t); }
            try { h.release(); } catch (Throwable t) { a.a_2.o(t); }
            AppLog.info("rudder", "UVC closed");
        }
        // Reset even when no helper was attached.
        opened = false;
        deviceName = null;
    }
}
