// Stand-in for com.hoho.android.usbserial.driver.UsbSerialProber: each device the USB manager lists is taken
// for a CDC ACM serial device (CdcAcmSerialDriver); with no device attached it finds none. probeDevice knows
// no device (callers fall back to their own vendor list).
package com.hoho.android.usbserial.driver;

public class UsbSerialProber {
    static final UsbSerialProber DEFAULT = new UsbSerialProber();
    public static UsbSerialProber getDefaultProber() { return DEFAULT; }
    public java.util.List<UsbSerialDriver> findAllDrivers(android.hardware.usb.UsbManager manager) {
        java.util.List<UsbSerialDriver> drivers = new java.util.ArrayList<>();
        java.util.Map<String, android.hardware.usb.UsbDevice> devices = manager != null ? manager.getDeviceList() : null;
        if (devices != null) for (android.hardware.usb.UsbDevice d : devices.values()) drivers.add(new CdcAcmSerialDriver(d));
        return drivers;
    }
    public UsbSerialDriver probeDevice(android.hardware.usb.UsbDevice device) { return null; }
}
