// Stands for okhttp3.internal.connection.RealCall: f() = execute, enqueue(callback), d() = cancel; the work is
// done by the client (kc.s_2) on the served okhttp.
package oc;

import java.io.IOException;

public class i_2 implements app.actions.Action, actions.ActionHandle {
    public final kc.s_2 client;
    public final kc.Request request;
    /** The request, under the name R8-merged callers read it by. */
    public final kc.Request L;
    public final boolean forWebSocket;
    private volatile okhttp3.Call running;
    private volatile boolean canceled;
    private boolean executed;

    public i_2(kc.s_2 client, kc.Request request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
        this.L = request;
        this.forWebSocket = forWebSocket;
    }

    private void onStart(okhttp3.Call call) {
        running = call;
        if (canceled) call.cancel();
    }

    public kc.Response f() throws IOException {
        synchronized (this) {
            if (executed) throw new IllegalStateException("Already Executed");
            executed = true;
        }
        if (canceled) throw new IOException("Canceled");
        return client.execute(request, this::onStart);
    }

    public kc.Response execute() throws IOException { return f(); }

    public void enqueue(kc.d_2 callback) {
        synchronized (this) {
            if (executed) throw new IllegalStateException("Already Executed");
            executed = true;
        }
        client.enqueue(this, request, callback, this::onStart);
    }

    public void d() { cancel(); }

    /** The app's watchdog (DispatchLambda 19) cancels a stalled call through this. */
    @Override
    public void perform() { cancel(); }

    /** The upload watchdog's cancel (race2.SessionCloseAction 0 over the call's reference). */
    @Override
    public void dispose() { cancel(); }

    public void cancel() {
        canceled = true;
        okhttp3.Call c = running;
        if (c != null) c.cancel();
    }

    public boolean isCanceled() { return canceled; }

    public kc.Request request() { return request; }
}
