package app.race2;

import ra.Continuation;
import ta.BaseContinuation;

public final class StateContinuation extends BaseContinuation {
    public Object result;
    public int label;

    public StateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering Notifier.j with this continuation and
        // the stored result.
        this.label |= Integer.MIN_VALUE;
        Notifier instance = Notifier.INSTANCE;
        return Notifier.j(null, null, null, null, this);
    }
}
