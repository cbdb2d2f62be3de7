// Stand-in for com.herohan.uvcapp.ICameraHelper and its StateCallback.
package com.herohan.uvcapp;

public interface ICameraHelper {
    interface StateCallback {
        void onAttach(android.hardware.usb.UsbDevice device);
        void onDeviceOpen(android.hardware.usb.UsbDevice device, boolean isFirstOpen);
        void onCameraOpen(android.hardware.usb.UsbDevice device);
        void onCameraClose(android.hardware.usb.UsbDevice device);
        void onDeviceClose(android.hardware.usb.UsbDevice device);
        void onDetach(android.hardware.usb.UsbDevice device);
        void onCancel(android.hardware.usb.UsbDevice device);
    }
}
