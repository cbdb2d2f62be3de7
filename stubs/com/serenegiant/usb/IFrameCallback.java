// Stand-in for com.serenegiant.usb.IFrameCallback.
package com.serenegiant.usb;

public interface IFrameCallback {
    void onFrame(java.nio.ByteBuffer frame);
}
