// Stand-in for androidx.camera.core.impl.utils.futures.ListFuture: a future of a list whose
// completer (U) is attached once by its resolver.
package e0;

public class p_2<V> extends d_2<V> {
    public callback.ScreenController<V> U;

    public p_2(concurrent.ListenableTask<V> delegate) { super(delegate); }
}
