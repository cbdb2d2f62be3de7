// Stands for: a CameraX-style shared executor (unclear in the map; M = the singleton): runs commands on daemon
// background threads, as CameraX's IoExecutor does.
package d0;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class j implements Executor {
    public static j M = new j();
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "j-worker");
        t.setDaemon(true);
        return t;
    });

    public j() {}

    public j(Object selector) {}

    @Override public void execute(Runnable command) { POOL.execute(command); }
}
