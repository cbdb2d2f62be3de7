/*
 * isCoolingDown is true while deadline, in epoch milliseconds and starting at 0, is in the future;
 * pending is a one-shot flag.
 */
package app.capture2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CooldownKt {
    public static final ob.q0_2 deadline = ob.g0_2.b(0L);
    public static final ob.q0_2 deadlineAlias = CooldownKt.deadline;
    public static final AtomicBoolean pending = new AtomicBoolean(false);

    public static boolean isCoolingDown() {
        long now = System.currentTimeMillis();
        return ((Number) deadline.getValue()).longValue() > now;
    }

    public static boolean consumePending() {
        // True for just one caller per setting of the flag, which this call clears atomically.
        return pending.compareAndSet(true, false);
    }
}
