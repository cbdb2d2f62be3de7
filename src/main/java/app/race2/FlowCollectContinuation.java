/*
 * Continuation for a suspended call to flow.c. Resuming stores the result, sets the top bit of
 * label and calls flow.c again with itself.
 */
package app.race2;

public final class FlowCollectContinuation extends ta.c_2 {
    public Object result;
    public int label;
    public final ob.t_2 flow;

    public FlowCollectContinuation(ob.t_2 flow, ra.d_2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.c(null, this);
    }
}
