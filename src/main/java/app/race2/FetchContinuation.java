package app.race2;

import android.content.Context;

import ra.d_2;
import ta.c_2;

public final class FetchContinuation extends c_2 {
    public Context L$0;
    public z1.r0_2 L$1;
    public z1.r0_2 L$2;
    public z1.r0_2 L$3;
    public int label;
    public Object result;

    public FetchContinuation(d_2 completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is OR-ed into label, so the lower bits keep their value; this object is the
        // only non-null argument passed back.
        this.label |= Integer.MIN_VALUE;
        return StatusChecksKt.checkForUpdate(null, null, null, null, this);
    }
}
