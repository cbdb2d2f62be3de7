// Stands for a credentials Play-services controller: its callback and the executor (f()) the callback runs on.
package e5;

import java.util.concurrent.Executor;

public class d_2 {
    public final Executor executor;
    public final credentials.CredentialCallback callback;

    public d_2(Executor executor, credentials.CredentialCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public Executor f() { return executor; }
}
