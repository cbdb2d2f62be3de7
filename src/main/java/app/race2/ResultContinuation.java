/*
 * Resumption object for ServerClient.fetchVersion. s stores the resumed value, sets the sign bit
 * of label and calls fetchVersion with itself. The COROUTINE_SUSPENDED marker is returned
 * unchanged, and any other outcome is wrapped in a new l_2.
 */
package app.race2;

import na.l_2;
import ta.c_2;

public final class ResultContinuation extends c_2 {
    public Object result;
    public int label;
    public final ServerClient this$0;

    public ResultContinuation(ServerClient serverClient, c_2 continuation) {
        super(continuation);
        this.this$0 = serverClient;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.fetchVersion(this);
        if (outcome == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new l_2(outcome);
    }
}
