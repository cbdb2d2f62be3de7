// Stand-in for com.hoho.android.usbserial.driver.CdcAcmSerialDriver: a driver for a device with one port.
// The port is an in-memory serial line: what the app writes is kept (written()), and what the device
// sends is handed in by whoever plays the device (feed()); the port is the same for the same device name.
package com.hoho.android.usbserial.driver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class CdcAcmSerialDriver implements UsbSerialDriver {
    static final Map<String, Port> PORTS = new ConcurrentHashMap<>();
    final android.hardware.usb.UsbDevice device;
    public CdcAcmSerialDriver(android.hardware.usb.UsbDevice device) { this.device = device; }
    @Override public android.hardware.usb.UsbDevice getDevice() { return device; }
    @Override public java.util.List<UsbSerialPort> getPorts() { return java.util.Collections.singletonList(port(device)); }

    /** The serial line of that device. */
    public static Port port(android.hardware.usb.UsbDevice device) {
        return PORTS.computeIfAbsent(device.getDeviceName(), k -> new Port());
    }

    public static class Port implements UsbSerialPort {
        private final ByteArrayOutputStream written = new ByteArrayOutputStream();
        private final LinkedBlockingQueue<Byte> incoming = new LinkedBlockingQueue<>();
        public volatile boolean open;
        public volatile int baudRate;

        /** Bytes the device sends to the app. */
        public void feed(String text) { feed(text.getBytes(StandardCharsets.UTF_8)); }
        public void feed(byte[] bytes) { for (byte b : bytes) incoming.add(b); }

        /** Everything the app has written so far, one char a byte. */
        public synchronized String written() { return new String(written.toByteArray(), StandardCharsets.ISO_8859_1); }

        @Override public void open(android.hardware.usb.UsbDeviceConnection connection) { open = true; }
        @Override public void setParameters(int baudRate, int dataBits, int stopBits, int parity) { this.baudRate = baudRate; }
        @Override public void setDTR(boolean value) { }
        @Override public void setRTS(boolean value) { }
        @Override public synchronized void write(byte[] src, int timeout) throws IOException {
            if (!open) throw new IOException("port closed");
            written.write(src);
        }
        @Override public int read(byte[] dest, int timeout) throws IOException {
            if (!open) throw new IOException("port closed");
            try {
                Byte first = incoming.poll(timeout > 0 ? timeout : 200, TimeUnit.MILLISECONDS);
                if (first == null) return 0;
                int n = 0;
                dest[n++] = first;
                Byte next;
                while (n < dest.length && (next = incoming.poll()) != null) dest[n++] = next;
                return n;
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        }
        @Override public void close() { open = false; }
    }
}
