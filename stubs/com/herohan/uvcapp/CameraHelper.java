// Stand-in for com.herohan.uvcapp.CameraHelper with no UVC device: selecting a device makes the
// state callback hear that the open was cancelled, and there is never a preview size or a frame.
package com.herohan.uvcapp;

import java.util.ArrayList;
import java.util.List;

public class CameraHelper implements ICameraHelper {
    ICameraHelper.StateCallback stateCallback;
    com.serenegiant.usb.Size previewSize;
    Object frameCallback;
    boolean released;

    public CameraHelper() {}

    public void setStateCallback(ICameraHelper.StateCallback callback) { this.stateCallback = callback; }
    public void selectDevice(android.hardware.usb.UsbDevice device) {
        if (stateCallback != null) stateCallback.onCancel(device);
    }
    public void openCamera() {}
    public void closeCamera() {}
    public void startPreview() {}
    public void stopPreview() {}
    public void release() { released = true; stateCallback = null; }
    public List<com.serenegiant.usb.Size> getSupportedSizeList() { return new ArrayList<>(); }
    public com.serenegiant.usb.Size getPreviewSize() { return previewSize; }
    public void setPreviewSize(com.serenegiant.usb.Size size) { previewSize = size; }
    public void setFrameCallback(Object callback, int pixelFormat) { frameCallback = callback; }
}
