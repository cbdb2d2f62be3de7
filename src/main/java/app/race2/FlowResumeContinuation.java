/*
 * Continuation used while ob.t_2.c suspends: on resumption s keeps the resumed value, sets the top
 * bit of label and calls flow.c again with itself.
 */
package app.race2;

import ra.d_2;
import ta.c_2;

public final class FlowResumeContinuation extends c_2 {
    public final ob.t_2 flow;
    public Object result;
    public int label;

    public FlowResumeContinuation(ob.t_2 resumableFlow, d_2 continuation) {
        super(continuation);
        this.flow = resumableFlow;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.c(null, this);
    }
}
