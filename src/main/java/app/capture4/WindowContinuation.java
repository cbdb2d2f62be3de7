/*
 * Keeps the suspended state of TelemetryUploader.fetch: a Record, a string, a FieldBuilder, a
 * JSONObject and an int. s records the resumed value, sets the sign bit of label and re-enters
 * fetch with a null record and this object.
 */
package app.capture4;

import org.json.JSONObject;

import pa.FieldBuilder;
import ta.c_2;
import app.capture2.Record;

public final class WindowContinuation extends c_2 {
    public TelemetryUploader L$0;
    public Record L$1;
    public String L$2;
    public FieldBuilder L$3;
    public JSONObject L$4;
    public int I$0;
    public Object result;
    public int label;
    public final TelemetryUploader owner;

    public WindowContinuation(TelemetryUploader owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.fetch(null, this);
    }
}
