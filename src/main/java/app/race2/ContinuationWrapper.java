/*
 * Resumption object for ServerClient.fetchHealth: it carries label and the last result between
 * calls and re-enters fetchHealth on itself when s is called.
 */
package app.race2;

public final class ContinuationWrapper extends ta.c_2 {
    public int label;
    public Object result;
    public final ServerClient this$0;

    public ContinuationWrapper(ServerClient serverClient, ta.c_2 baseContinuation) {
        super(baseContinuation);
        this.this$0 = serverClient;
    }

    @Override // ta.c_2
    public final Object s(Object result) {
        this.result = result;
        // Sets the sign bit of label before the call; a suspended marker from fetchHealth passes
        // through unchanged, any other value is wrapped in na.l_2.
        this.label |= Integer.MIN_VALUE;
        Object fetchHealth = this.this$0.fetchHealth(this);
        return fetchHealth == sa.CoroutineSingletons.COROUTINE_SUSPENDED ? fetchHealth : new na.l_2(fetchHealth);
    }
}
