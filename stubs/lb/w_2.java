// Stands for kotlinx.coroutines.CoroutineDispatcher: a real dispatcher that hands its work on to
// the real one it wraps (Dispatchers.Default, IO, the main thread).
package lb;

import kotlin.coroutines.CoroutineContext;

public class w_2 extends kotlinx.coroutines.CoroutineDispatcher {
    public final kotlinx.coroutines.CoroutineDispatcher real;

    public w_2(kotlinx.coroutines.CoroutineDispatcher real) { this.real = real; }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) { return real.isDispatchNeeded(context); }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) { real.dispatch(context, block); }

    @Override
    public String toString() { return real.toString(); }
}
