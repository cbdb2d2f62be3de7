/*
 * Continuation used by FleetStatus.refreshStatus: when resumed, it stores the incoming result,
 * sets the top bit of label and calls refreshStatus again with itself.
 */
package app.race2;

import na.i_2;
import ta.c_2;

public final class ResumeContinuation2 extends c_2 {
    public Object result;
    public int label;
    public FleetStatus status;
    public final FleetStatus this$0;
    public i_2 pair;
    public long timestamp;

    public ResumeContinuation2(FleetStatus fleetStatus, c_2 continuation) {
        super(continuation);
        this.this$0 = fleetStatus;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume rather than a first entry, while the
        // lower bits still carry the step reached.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshStatus(null, this);
    }
}
