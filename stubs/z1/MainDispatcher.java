// Stands for: the composition's effect dispatcher (AndroidUiDispatcher.Main and its frame clock), reduced to a
// CoroutineDispatcher that posts to the main Looper; delays are posted too, so a paused Robolectric looper
// controls their time.
package z1;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

public final class MainDispatcher extends CoroutineDispatcher implements Delay {
    public static final MainDispatcher INSTANCE = new MainDispatcher();
    private Handler handler;

    private MainDispatcher() {}

    private synchronized Handler handler() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        return handler;
    }

    private static long clamp(long ms) { return Math.max(0L, Math.min(ms, Long.MAX_VALUE / 2)); }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) { handler().post(block); }

    @Override
    public Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        return Delay.DefaultImpls.delay(this, timeMillis, continuation);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        Runnable r = () -> continuation.resumeUndispatched(this, Unit.INSTANCE);
        handler().postDelayed(r, clamp(timeMillis));
        continuation.invokeOnCancellation(cause -> {
            handler().removeCallbacks(r);
            return Unit.INSTANCE;
        });
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        handler().postDelayed(block, clamp(timeMillis));
        return () -> handler().removeCallbacks(block);
    }

    @Override
    public String toString() { return "Main(stand-in)"; }
}
