package app.distress;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler the SOS jobs post to, made on first use. */
public final class SosMainThread {
    public static final kotlin.Lazy<Handler> handler = kotlin.LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));

    private SosMainThread() {
    }
}
