// Stand-in for the resolver of Futures.nonCancellationPropagating (CallbackToFutureAdapter.Resolver):
// completes its completer as future completes, without cancelling future when it is cancelled.
package futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class ProfileUtil implements f4.j<Object> {
    public final concurrent.ListenableTask future;
    public final int kind;

    public ProfileUtil(concurrent.ListenableTask future, int kind) { this.future = future; this.kind = kind; }

    @Override public Object j(final callback.ScreenController<Object> completer) {
        future.addListener(() -> {
            try {
                completer.set(f4.m_2.getUninterruptibly(future));
            } catch (ExecutionException e) {
                completer.setException(e.getCause() == null ? e : e.getCause());
            } catch (CancellationException e) {
                completer.setCancelled();
            } catch (Throwable t) {
                completer.setException(t);
            }
        }, Runnable::run);
        return "nonCancellationPropagating[" + future + "]";
    }
}
