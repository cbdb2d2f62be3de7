// Stand-in for com.herohan.uvcapp.CameraHelper: selecting a device opens it (the state callback hears the
// device open, then the camera open on openCamera()), with one 640x480 size; while the preview runs the camera
// sends a blank NV21 frame at the size's rate to the frame callback (a run may hand it one too).
package com.herohan.uvcapp;

import java.util.ArrayList;
import java.util.List;

public class CameraHelper implements ICameraHelper {
    ICameraHelper.StateCallback stateCallback;
    com.serenegiant.usb.Size previewSize;
    public Object frameCallback;
    android.hardware.usb.UsbDevice device;
    volatile boolean released;

    /** the last helper made (the one a run hands frames to) */
    public static volatile CameraHelper last;

    public CameraHelper() { last = this; }

    public void setStateCallback(ICameraHelper.StateCallback callback) { this.stateCallback = callback; }
    public void selectDevice(android.hardware.usb.UsbDevice device) {
        this.device = device;
        if (stateCallback != null) stateCallback.onDeviceOpen(device, true);
    }
    public void openCamera() { if (stateCallback != null) stateCallback.onCameraOpen(device); }
    public void closeCamera() {}
    volatile boolean previewing;
    public void startPreview() {
        if (previewing) return;
        previewing = true;
        Thread stream = new Thread(() -> {
            while (previewing && !released) {
                com.serenegiant.usb.Size size = previewSize != null ? previewSize : getSupportedSizeList().get(0);
                if (frameCallback instanceof com.serenegiant.usb.IFrameCallback) {
                    ((com.serenegiant.usb.IFrameCallback) frameCallback).onFrame(java.nio.ByteBuffer.allocateDirect(size.width * size.height * 3 / 2));
                }
                try {
                    Thread.sleep(1000 / Math.max(1, size.fps));
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "uvc-stream");
        stream.setDaemon(true);
        stream.start();
    }
    public void stopPreview() { previewing = false; }
    public void release() { released = true; previewing = false; stateCallback = null; }
    public List<com.serenegiant.usb.Size> getSupportedSizeList() { return new ArrayList<>(List.of(new com.serenegiant.usb.Size(1, 640, 480, 30, List.of(30)))); }
    public com.serenegiant.usb.Size getPreviewSize() { return previewSize; }
    public void setPreviewSize(com.serenegiant.usb.Size size) { previewSize = size; }
    public void setFrameCallback(Object callback, int pixelFormat) { frameCallback = callback; }
}
