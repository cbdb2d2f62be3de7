/*
 * Resumption frame for a suspending ServerClient.withIoContext call. invokeSuspend stores the
 * delivered result, sets label's sign bit and re-enters withIoContext with this frame. Any result
 * that did not suspend is wrapped in l_2.
 */
package app.race2;

import ta.c_2;
import sa.CoroutineSingletons;
import na.l_2;

public final class FetchContinuation3 extends c_2 {
    public Object result;
    public int label;
    public final ServerClient serverClient;

    public FetchContinuation3(ServerClient serverClient, c_2 continuation) {
        super(continuation);
        this.serverClient = serverClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Object result = serverClient.withIoContext(null, this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new l_2(result);
    }
}
