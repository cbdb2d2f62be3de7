// Stands for: androidx.camera.core.impl.utils.executor.DirectExecutor (also the Tasks direct executor): runs each
// command at once on the calling thread. L = the shared instance (its callers create it lazily too).
package d0;

import java.util.concurrent.Executor;

public class d_2 implements executor.AppExecutor {
    public static d_2 L = new d_2(0);

    public d_2() {}

    public d_2(Object selector) {}

    @Override public void execute(Runnable command) { command.run(); }
}
