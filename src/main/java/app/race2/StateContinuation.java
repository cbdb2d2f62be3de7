package app.race2;

import ra.d_2;
import ta.c_2;

public final class StateContinuation extends c_2 {
    public Object result;
    public int label;

    public StateContinuation(d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering SailRecorder.j with this continuation and
        // the stored result.
        this.label |= Integer.MIN_VALUE;
        SailRecorder instance = SailRecorder.INSTANCE;
        return SailRecorder.j(null, null, null, null, this);
    }
}
