/*
 * Exposes System.currentTimeMillis as a shared no-argument callable, INSTANCE, whose invoke
 * returns the current time in milliseconds as a boxed Long.
 */
package app.capture2;

import bb.a_2;
import cb.g_2;

public final class CurrentTimeMillisFn extends g_2 implements a_2 {
    public static final CurrentTimeMillisFn INSTANCE = new CurrentTimeMillisFn(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisFn(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
