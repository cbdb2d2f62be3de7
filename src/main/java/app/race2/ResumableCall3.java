/*
 * Continuation for ServerClient.fetchSessionInfo. On resume it stores the result, sets the top bit
 * of label and calls fetchSessionInfo again with itself. A COROUTINE_SUSPENDED marker is passed
 * back unchanged, and any other value is wrapped in na.l_2.
 */
package app.race2;

public final class ResumableCall3 extends ta.c_2 {
    public Object result;
    public int label;
    public final ServerClient client;

    public ResumableCall3(ServerClient serverClient, ta.c_2 continuation) {
        super(continuation);
        this.client = serverClient;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.client.fetchSessionInfo(null, this);
        if (value == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new na.l_2(value);
    }
}
