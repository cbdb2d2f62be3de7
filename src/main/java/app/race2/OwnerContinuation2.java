/*
 * Continuation object for Networking.fetchOwner: when resumed it stores the incoming result, sets
 * the sign bit of label and calls fetchOwner again with two null arguments and itself.
 */
package app.race2;

import android.content.Context;

public final class OwnerContinuation2 extends ta.c_2 {
    public Networking networking;
    public Context context;
    public Object result;
    public int label;
    public final Networking outer;

    public OwnerContinuation2(Networking networking, ra.d_2 continuation) {
        super(continuation);
        this.outer = networking;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchOwner(null, null, this);
    }
}
