// Stands for com.hoho.android.usbserial.util.SerialInputOutputManager under the name the relay code uses:
// the reader itself is the real-named stand-in it extends, with its listener (app.core3.StreamListener).
package serial;

import app.core3.StreamListener;

import com.hoho.android.usbserial.driver.UsbSerialPort;
import com.hoho.android.usbserial.util.SerialInputOutputManager;

public class SerialReader extends SerialInputOutputManager {
    public SerialReader(UsbSerialPort port, StreamListener listener) {
        super(port, listener);
    }
}
