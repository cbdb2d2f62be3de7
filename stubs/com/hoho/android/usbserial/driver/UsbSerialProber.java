// Stand-in for com.hoho.android.usbserial.driver.UsbSerialProber: it finds no device.
package com.hoho.android.usbserial.driver;

public class UsbSerialProber {
    static final UsbSerialProber DEFAULT = new UsbSerialProber();
    public static UsbSerialProber getDefaultProber() { return DEFAULT; }
    public java.util.List<UsbSerialDriver> findAllDrivers(android.hardware.usb.UsbManager manager) { return new java.util.ArrayList<>(); }
    public UsbSerialDriver probeDevice(android.hardware.usb.UsbDevice device) { return null; }
}
