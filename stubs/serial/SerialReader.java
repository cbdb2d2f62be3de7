// Stands for com.hoho.android.usbserial.util.SerialInputOutputManager under the name the relay code uses:
// the reader itself is the real-named stand-in it extends.
package serial;

import com.hoho.android.usbserial.driver.UsbSerialPort;
import com.hoho.android.usbserial.util.SerialInputOutputManager;

public class SerialReader extends SerialInputOutputManager {
    /** SerialInputOutputManager.Listener. */
    public interface Listener extends SerialInputOutputManager.Listener {
    }

    public SerialReader(UsbSerialPort port, Object listener) {
        super(port, (SerialInputOutputManager.Listener) listener);
    }
}
