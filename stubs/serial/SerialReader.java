// Stands for com.hoho.android.usbserial.util.SerialInputOutputManager: run() reads the port and hands the bytes
// to the listener (onNewData / onRunError) until stop().
package serial;

import com.hoho.android.usbserial.driver.UsbSerialPort;

public class SerialReader implements Runnable {
    /** SerialInputOutputManager.Listener. */
    public interface Listener {
        void onNewData(byte[] data);

        void onRunError(Exception e);
    }

    public final UsbSerialPort port;
    public final Object listener;
    public volatile app.core3.ServiceState state = app.core3.ServiceState.STOPPED;
    public int readTimeout = 0;

    public SerialReader(UsbSerialPort port, Object listener) {
        this.port = port;
        this.listener = listener;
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
                if (n > 0 && listener instanceof Listener) ((Listener) listener).onNewData(java.util.Arrays.copyOf(buf, n));
            }
        } catch (Exception e) {
            if (listener instanceof Listener) ((Listener) listener).onRunError(e);
        } finally {
            state = app.core3.ServiceState.STOPPED;
        }
    }
}
