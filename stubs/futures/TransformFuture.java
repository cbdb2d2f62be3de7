// Stand-in for CameraX's ChainingListenableFuture (Futures.transformAsync): when input is done,
// applies function to its value and completes as the future function returns.
package futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class TransformFuture extends f4.m_2<Object> implements Runnable {
    public AsyncFunction function;
    public concurrent.ListenableTask input;

    public TransformFuture(AsyncFunction function, concurrent.ListenableTask input) {
        this.function = function;
        this.input = input;
    }

    @SuppressWarnings("unchecked")
    @Override public void run() {
        try {
            Object value;
            try {
                value = f4.m_2.getUninterruptibly(input);
            } catch (CancellationException e) {
                cancel(false);
                return;
            } catch (ExecutionException e) {
                setException(e.getCause() == null ? e : e.getCause());
                return;
            }
            concurrent.ListenableTask output = function.apply(value);
            if (output == null) {
                setException(new NullPointerException("AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)?"));
                return;
            }
            setFuture(output);
        } catch (Throwable t) {
            setException(t);
        } finally {
            function = null;
            input = null;
        }
    }

    @Override public boolean cancel(boolean mayInterruptIfRunning) {
        concurrent.ListenableTask in = input;
        if (super.cancel(mayInterruptIfRunning)) {
            if (in != null) in.cancel(mayInterruptIfRunning);
            return true;
        }
        return false;
    }
}
