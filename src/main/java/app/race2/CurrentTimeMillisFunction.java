/*
 * Wraps System.currentTimeMillis() as a shared function-reference object whose b() returns the
 * current wall-clock time.
 */
package app.race2;

import bb.a_2;
import cb.FunctionReference;

/** Function reference to System.currentTimeMillis(). */
public final class CurrentTimeMillisFunction extends FunctionReference implements a_2 {

    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object b() {
        // Boxes the long millisecond count, because b() is declared to return Object.
        return Long.valueOf(System.currentTimeMillis());
    }
}
