/*
 * Continuation for a suspended ServerClient.fetchStatus call. Each time it resumes, it stores the
 * resumed value, marks label, and calls fetchStatus again with itself. A suspension marker is
 * passed through unchanged, and any other outcome is wrapped in a new l_2.
 */
package app.race2;

import na.l_2;
import ta.c_2;
import sa.CoroutineSingletons;

public final class SuspendContinuation extends c_2 {
    public Object result;
    public int label;
    public final ServerClient owner;

    public SuspendContinuation(ServerClient serverClient, c_2 baseContinuation) {
        super(baseContinuation);
        this.owner = serverClient;
    }

    @Override // app.kotlin.coroutines.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering fetchStatus, the usual way Kotlin
        // coroutines mark a call that is resuming.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.fetchStatus(this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new l_2(outcome);
    }
}
