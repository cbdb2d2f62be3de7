/*
 * Holds the suspended state of TelemetryUploader.sendBatch, with a list, three strings and a map
 * in its L$ fields. s records the resumed value, sets the sign bit of label and calls sendBatch
 * again with null arguments and this object.
 */
package app.capture4;

import java.util.List;
import java.util.Map;

import ta.c_2;

public final class ParseContinuation extends c_2 {
    public TelemetryUploader L$0;
    public List L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public Map L$5;
    public Object result;
    public int label;
    public final TelemetryUploader owner;

    public ParseContinuation(TelemetryUploader owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.sendBatch(null, null, null, null, null, this);
    }
}
