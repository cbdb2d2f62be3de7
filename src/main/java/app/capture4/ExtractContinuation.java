/*
 * Holds the suspended state of TelemetryUploader.connect in its L$ fields and label. s records the
 * resumed value in result, sets the sign bit of label and re-enters connect with null arguments
 * and this object.
 */
package app.capture4;

import org.json.JSONException;

import ta.c_2;

public final class ExtractContinuation extends c_2 {
    public TelemetryUploader L$0;
    public String L$1;
    public TelemetryUploader L$2;
    public Object result;
    public int label;
    public final TelemetryUploader extractor;

    public ExtractContinuation(TelemetryUploader extractor, c_2 completion) {
        super(completion);
        this.extractor = extractor;
    }

    public final Object s(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return extractor.connect(null, null, null, null, this);
    }
}
