// Stand-in for com.hoho.android.usbserial.driver.UsbSerialPort.
package com.hoho.android.usbserial.driver;

public interface UsbSerialPort extends java.io.Closeable {
    int PARITY_NONE = 0, PARITY_ODD = 1, PARITY_EVEN = 2;
    int STOPBITS_1 = 1, STOPBITS_2 = 2;
    void open(android.hardware.usb.UsbDeviceConnection connection) throws java.io.IOException;
    void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws java.io.IOException;
    void setDTR(boolean value) throws java.io.IOException;
    void setRTS(boolean value) throws java.io.IOException;
    void write(byte[] src, int timeout) throws java.io.IOException;
    int read(byte[] dest, int timeout) throws java.io.IOException;
    @Override void close() throws java.io.IOException;
}
