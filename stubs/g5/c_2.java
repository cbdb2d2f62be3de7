// Stands for a credentials Play-services controller: its callback and the executor (g()) the callback runs on.
package g5;

import java.util.concurrent.Executor;

public class c_2 {
    public final Executor executor;
    public final credentials.CredentialCallback callback;

    public c_2(Executor executor, credentials.CredentialCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public Executor g() { return executor; }
}
