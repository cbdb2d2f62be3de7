package app.race2;

import ra.Continuation;
import ta.ContinuationImpl;

public final class FlowResumeContinuation extends ContinuationImpl {
    public final ob.t_2 flow;
    public Object result;
    public int label;

    public FlowResumeContinuation(ob.t_2 resumableFlow, Continuation continuation) {
        super(continuation);
        this.flow = resumableFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this call to flow.c as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.c(null, this);
    }
}
