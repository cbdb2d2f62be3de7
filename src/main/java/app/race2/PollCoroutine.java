/*
 * Continuation frame used while ServerClient.fetchArm is suspended. On resume it re-enters
 * fetchArm, passing itself.
 */
package app.race2;

public final class PollCoroutine extends ta.c_2 {
    public Object result;
    public int label;
    public final ServerClient client;

    public PollCoroutine(ServerClient client, ta.c_2 continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objFetchArm = this.client.fetchArm(null, this);
        // The suspension marker is passed straight up; a finished value is wrapped in na.l_2.
        if (objFetchArm == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objFetchArm;
        }
        return new na.l_2(objFetchArm);
    }
}
