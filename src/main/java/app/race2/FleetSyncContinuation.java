/*
 * Resumption object for DataModeSettings.runTimedLoop. When resumed, s stores the incoming value
 * in result and sets the sign bit of label. It then calls runTimedLoop again with nulls and zeros
 * for the other arguments and this object as the last one, so the saved fields here carry the
 * loop's state across calls.
 */
package app.race2;

import bb.a_2;
import bb.e_2;
import ra.d_2;
import ta.c_2;

public final class FleetSyncContinuation extends c_2 {
    public a_2 L$0;
    public a_2 L$1;
    public a_2 L$2;
    public e_2 L$3;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public final DataModeSettings this$0;

    public FleetSyncContinuation(DataModeSettings dataModeSettings, d_2 continuation) {
        super(continuation);
        this.this$0 = dataModeSettings;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runTimedLoop(null, 0L, null, null, 0L, null, this);
    }
}
