package app.distress;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler the SOS jobs post to, made on first use. */
public final class SosState2 {
    public static final kotlin.Lazy<Handler> lazyLog = kotlin.LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));

    private SosState2() {
    }
}
