// Stand-in for the listener Futures.addCallback adds (CameraX Futures.CallbackListener): once the
// future is done, hands its value to callback.onSuccess or its failure to callback.onFailure.
package futures;

import java.util.concurrent.ExecutionException;

public final class ClickAction implements Runnable {
    public final concurrent.ListenableTask future;
    public final int kind;
    public final ResultCallback callback;

    public ClickAction(concurrent.ListenableTask future, int kind, ResultCallback callback) {
        this.future = future; this.kind = kind; this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    @Override public void run() {
        Object value;
        try {
            value = f4.m_2.getUninterruptibly(future);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            callback.onFailure(cause == null ? e : cause);
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }

    @Override public String toString() { return getClass().getSimpleName() + "," + callback; }
}
