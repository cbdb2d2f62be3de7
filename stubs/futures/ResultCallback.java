// Stand-in for androidx.camera.core.impl.utils.futures.FutureCallback. Implementers name the two
// methods onSuccess/onFailure, d/r (their R8 names) or handleResult/handleError; callers call
// onSuccess/onFailure, which reach whichever the implementer wrote.
package futures;

public interface ResultCallback<T> {
    default void onSuccess(T result) { d(result); }
    default void onFailure(Throwable t) { r(t); }
    default void d(T result) { handleResult(result); }
    default void r(Throwable t) { handleError(t); }
    default void handleResult(Object result) { }
    default void handleError(Throwable t) { }
}
