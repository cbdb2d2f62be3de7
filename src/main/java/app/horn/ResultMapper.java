/*
 * One-argument mapping functions, chosen by variant, that turn their argument into a value, mostly
 * a display string. Each case first checks its argument with cb.i_2.f. BOARD_STATE is the callback
 * HornController passes to ArduinoSerialDevice.connect.
 */
package app.horn;

import android.media.AudioDeviceInfo;

import java.util.Map;

import app.capture2.SensorSample;

public final class ResultMapper extends cb.j implements bb.c_2 {
    public static final ResultMapper BOARD_STATE = new ResultMapper(1, 0);
    public static final ResultMapper DEVICE_NAME = new ResultMapper(1, 1);
    public static final ResultMapper ROUTE = new ResultMapper(1, 2);
    public static final ResultMapper BLAST_TEXT = new ResultMapper(1, 3);
    public static final ResultMapper ENTRY_TEXT = new ResultMapper(1, 4);
    /** BLAST_TEXT under the name the horn's stop action joins dropped signals with. */
    public static final ResultMapper SIGNAL_LABEL = BLAST_TEXT;
    public final int variant;

    public ResultMapper(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override // bb.c_2
    public final Object l(Object obj) {
        switch (this.variant) {
            case 0:
                SensorSample it = (SensorSample) obj;
                cb.i_2.f("it", it);
                // The SensorSample value is not used, and the result is always na.q_2.a.
                return na.q_2.a;
            case 1:
                AudioDeviceInfo it2 = (AudioDeviceInfo) obj;
                cb.i_2.f("it", it2);
                return it2.getProductName().toString();
            case 2:
                BoardType it3 = (BoardType) obj;
                cb.i_2.f("it", it3);
                return it3.label();
            case 3:
                HornSignal it4 = (HornSignal) obj;
                cb.i_2.f("it", it4);
                return it4.id;
            // Variant 4, and any other number, ends here and gives key=value, so an entry with key
            // a and value 1 yields a=1.
            default:
                Map.Entry it5 = (Map.Entry) obj;
                cb.i_2.f("it", it5);
                return it5.getKey() + "=" + it5.getValue();
        }
    }
}
