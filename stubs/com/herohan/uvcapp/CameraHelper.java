// Stand-in for com.herohan.uvcapp.CameraHelper: selecting a device opens it (the state callback hears the
// device open, then the camera open on openCamera()), with one 640x480 size; no frame comes by itself (a run
// hands one to the frame callback of the last helper made, as the camera would).
package com.herohan.uvcapp;

import java.util.ArrayList;
import java.util.List;

public class CameraHelper implements ICameraHelper {
    ICameraHelper.StateCallback stateCallback;
    com.serenegiant.usb.Size previewSize;
    public Object frameCallback;
    android.hardware.usb.UsbDevice device;
    boolean released;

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
    public void startPreview() {}
    public void stopPreview() {}
    public void release() { released = true; stateCallback = null; }
    public List<com.serenegiant.usb.Size> getSupportedSizeList() { return new ArrayList<>(List.of(new com.serenegiant.usb.Size(1, 640, 480, 30, List.of(30)))); }
    public com.serenegiant.usb.Size getPreviewSize() { return previewSize; }
    public void setPreviewSize(com.serenegiant.usb.Size size) { previewSize = size; }
    public void setFrameCallback(Object callback, int pixelFormat) { frameCallback = callback; }
}
