/*
 * Callable reference to SystemClock.elapsedRealtime with no arguments. Each invoke on the shared
 * ELAPSED_REALTIME instance returns the current milliseconds since boot, deep sleep included,
 * boxed as a Long.
 */
package app.race2;

import android.os.SystemClock;
import bb.a_2;
import cb.FunctionReference;

public final class ElapsedRealtimeFn extends FunctionReference implements a_2 {
    public static final ElapsedRealtimeFn ELAPSED_REALTIME = new ElapsedRealtimeFn(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    @Override
    public final Object invoke() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }

    public ElapsedRealtimeFn(int arity, Class owner, String name, String signature, int defaultUseAdaptive) {
        super(arity, owner, name, signature, defaultUseAdaptive);
    }
}
