package app.race2;

import app.join2.StopGroupAction;

/**
 * Pairs a stop action kind with its callback, a count and the originating group action.
 */
public final class KindedAction {
    public final cb.j action;
    public final int count;
    public final StopAction kind;
    public final bb.a_2 source;
    /** The action run on confirmation (action), and the one run when it is cancelled (source, may be null). */
    public final bb.a_2 callback;
    public final bb.a_2 onCancel;

    public KindedAction(StopAction kind, bb.a_2 action, int i, StopGroupAction stopGroupAction) {
        cb.i_2.f("kind", kind);
        this.kind = kind;
        this.action = (cb.j) action;
        this.count = i;
        this.source = stopGroupAction;
        this.callback = action;
        this.onCancel = stopGroupAction;
    }
}
