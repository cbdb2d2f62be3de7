// Stand-in for the per-input listener of CameraX's ListFuture (futures.CombinedFuture): stores the
// value of input number index and completes the combined future once every input is done. It works
// on the combined future's public fields (values, remaining, completer, allMustSucceed).
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class IndexedListener implements Runnable {
    public final Object combined;
    public final int index;
    public final concurrent.ListenableTask future;
    public final int kind;

    public IndexedListener(Object combined, int index, concurrent.ListenableTask future, int kind) {
        this.combined = combined; this.index = index; this.future = future; this.kind = kind;
    }

    private Object field(String name) {
        try { return combined.getClass().getField(name).get(combined); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }

    @SuppressWarnings("unchecked")
    @Override public void run() {
        List<Object> values = (List<Object>) field("values");
        boolean allMustSucceed = (Boolean) field("allMustSucceed");
        callback.ScreenController<Object> completer = (callback.ScreenController<Object>) field("completer");
        java.util.concurrent.atomic.AtomicInteger remaining = (java.util.concurrent.atomic.AtomicInteger) field("remaining");
        concurrent.ListenableTask self = (concurrent.ListenableTask) combined;
        if (self.isDone() || values == null) {
            if (!allMustSucceed) throw new IllegalStateException("Future was done before all dependencies completed");
            return;
        }
        try {
            if (!future.isDone()) throw new IllegalStateException("Tried to set value from future which is not done");
            values.set(index, f4.m_2.getUninterruptibly(future));
        } catch (CancellationException e) {
            if (allMustSucceed) self.cancel(false);
        } catch (ExecutionException e) {
            if (allMustSucceed) completer.setException(e.getCause());
        } catch (RuntimeException e) {
            if (allMustSucceed) completer.setException(e);
        } catch (Error e) {
            completer.setException(e);
        } finally {
            int left = remaining.decrementAndGet();
            if (left < 0) throw new IllegalStateException("Less than 0 remaining futures");
            if (left == 0) {
                List<Object> now = (List<Object>) field("values");
                if (now != null) completer.set(new ArrayList<>(now));
            }
        }
    }
}
