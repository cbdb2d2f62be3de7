// Stand-in for com.hoho.android.usbserial.util.SerialInputOutputManager: run() (or start(), on its own thread)
// reads the port and hands the bytes to the listener until stop(). Its Listener is the first commit's
// app.core3.StreamListener (onNewData is onChunk, onRunError is onError).
package com.hoho.android.usbserial.util;

import com.hoho.android.usbserial.driver.UsbSerialPort;

public class SerialInputOutputManager implements Runnable {
    public interface Listener extends app.core3.StreamListener {
    }

    public final UsbSerialPort port;
    public final app.core3.StreamListener listener;
    public volatile app.core3.ServiceState state = app.core3.ServiceState.STOPPED;
    public int readTimeout = 0;

    public SerialInputOutputManager(UsbSerialPort port, app.core3.StreamListener listener) {
        this.port = port;
        this.listener = listener;
    }

    public void start() {
        if (state != app.core3.ServiceState.STOPPED) throw new IllegalStateException("already started");
        new Thread(this, getClass().getSimpleName()).start();
    }

    public void stop() {
        if (state == app.core3.ServiceState.RUNNING) state = app.core3.ServiceState.STOPPING;
    }

    @Override
    public void run() {
        synchronized (this) {
            if (state != app.core3.ServiceState.STOPPED) throw new IllegalStateException("already started");
            state = app.core3.ServiceState.RUNNING;
        }
        byte[] buf = new byte[4096];
        try {
            while (state == app.core3.ServiceState.RUNNING) {
                int n = port.read(buf, readTimeout);
                if (n > 0 && listener != null) listener.onChunk(java.util.Arrays.copyOf(buf, n));
            }
        } catch (Exception e) {
            if (listener != null) listener.onError(e);
        } finally {
            state = app.core3.ServiceState.STOPPED;
        }
    }
}
