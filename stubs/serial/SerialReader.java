// Stands for com.hoho.android.usbserial.util.SerialInputOutputManager under the name the relay code uses:
// the reader itself is the real-named stand-in it extends; its listener is the library's Listener under the
// first commit's name app.core3.StreamListener (onNewData is onChunk, onRunError is onError).
package serial;

import app.core3.StreamListener;

import com.hoho.android.usbserial.driver.UsbSerialPort;
import com.hoho.android.usbserial.util.SerialInputOutputManager;

public class SerialReader extends SerialInputOutputManager {
    public SerialReader(UsbSerialPort port, StreamListener listener) {
        super(port, new SerialInputOutputManager.Listener() {
            @Override
            public void onNewData(byte[] data) {
                try {
                    listener.onChunk(data);
                } catch (java.io.IOException e) {
                    listener.onError(e);
                }
            }

            @Override
            public void onRunError(Exception e) {
                listener.onError(e);
            }
        });
    }
}
