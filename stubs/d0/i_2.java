// Stands for: a CameraX-style shared executor (unclear in the map; M = the singleton): runs commands on daemon
// background threads, as CameraX's IoExecutor does.
package d0;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class i_2 implements Executor {
    public static i_2 M = new i_2();
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "i_2-worker");
        t.setDaemon(true);
        return t;
    });

    public i_2() {}

    public i_2(Object selector) {}

    @Override public void execute(Runnable command) { POOL.execute(command); }
}
