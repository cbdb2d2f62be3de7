// Stands for an R8 group of future callbacks (kind 6 = Futures.propagate: the input's outcome completes the
// controller).
package listeners;

@SuppressWarnings({"rawtypes", "unchecked"})
public class PropagateListener implements futures.RunSummary {
    public final int kind;
    public final Object target;

    public PropagateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) { ((callback.ScreenController) target).set(result); }

    @Override
    public void onFailure(Throwable t) {
        callback.ScreenController c = (callback.ScreenController) target;
        if (t instanceof java.util.concurrent.CancellationException) {
            c.setCancelled();
            return;
        }
        c.setException(t);
    }
}
