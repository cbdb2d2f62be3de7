package app.race2;

import app.common.Result;
import app.kotlin.coroutines.BaseContinuation;
import app.kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Continuation that lets fetchStatus suspend and later resume.
 */
public final class SuspendContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final ServerClient owner;

    public SuspendContinuation(ServerClient serverClient, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = serverClient;
    }

    @Override // app.kotlin.coroutines.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumed call for fetchStatus. A result
        // that does not suspend is wrapped in Result.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.fetchStatus(this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
