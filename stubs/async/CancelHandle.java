// Stands for com.google.common.util.concurrent.ListenableFuture as cancelled here: cancel(mayInterrupt).
package async;

public interface CancelHandle {
    boolean cancel(boolean mayInterruptIfRunning);
}
