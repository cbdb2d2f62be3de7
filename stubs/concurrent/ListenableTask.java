// Stand-in for com.google.common.util.concurrent.ListenableFuture.
package concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableTask<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);

    /** addListener under the name some callers use. */
    default void a(Runnable listener, Executor executor) { addListener(listener, executor); }
}
