/*
 * Continuation for ServerClient.fetchRange: invokeSuspend stores the result, sets the top bit of
 * label and calls fetchRange again with itself. It returns the suspension marker unchanged and
 * wraps any other value in l_2.
 */
package app.race2;

import na.l_2;
import sa.CoroutineSingletons;
import ta.c_2;

public final class PendingResultContinuation extends c_2 {
    public final ServerClient owner;
    public Object result;
    public int label;

    public PendingResultContinuation(ServerClient serverClient, c_2 continuation) {
        super(continuation);
        this.owner = serverClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchRange = this.owner.fetchRange(null, 0, 0, this);
        if (fetchRange == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchRange;
        }
        return new l_2(fetchRange);
    }
}
