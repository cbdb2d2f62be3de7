// Stands for: androidx.camera.core.impl.utils.executor.HandlerScheduledExecutorService: runs commands on its Handler.
package d0;

import android.os.Handler;
import java.util.concurrent.Executor;

public class g_2 implements Executor {
    public final Handler handler;

    public g_2(Object handler) { this.handler = (Handler) handler; }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) throw new java.util.concurrent.RejectedExecutionException(handler + " is shutting down");
    }
}
