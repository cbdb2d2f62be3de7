// Stand-in for com.hoho.android.usbserial.driver.CdcAcmSerialDriver: a driver for a device, with no
// ports that can be opened here.
package com.hoho.android.usbserial.driver;

public class CdcAcmSerialDriver implements UsbSerialDriver {
    final android.hardware.usb.UsbDevice device;
    public CdcAcmSerialDriver(android.hardware.usb.UsbDevice device) { this.device = device; }
    @Override public android.hardware.usb.UsbDevice getDevice() { return device; }
    @Override public java.util.List<UsbSerialPort> getPorts() { return new java.util.ArrayList<>(); }
}
