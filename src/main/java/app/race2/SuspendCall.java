/*
 * Continuation state for ActiveRunStore.mark: its fields hold values kept across a suspension, and
 * resuming stores the result and calls mark again with this object.
 */
package app.race2;

import ta.c_2;

public final class SuspendCall extends c_2 {
    public ActiveRunStore store;
    public Object value;
    public RunMarker marker;
    public String name;
    public String tag;
    public Object result;
    public int label;
    public final ActiveRunStore owner;

    public SuspendCall(ActiveRunStore owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this continuation as resumed. mark is then called
        // again with null arguments and picks up its state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.mark(null, null, null, null, this);
    }
}
