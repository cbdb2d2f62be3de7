/*
 * Zero-argument suppliers, chosen by variant, that give the wall clock or the race clock, or
 * trigger RaceHorn's listener. Variants 0 and 5, and any other number, do nothing and return
 * na.q_2.a.
 */
package app.horn;

import app.race2.RaceController;

public final class TimeSource extends cb.j implements bb.a_2 {
    public static final TimeSource NOOP = new TimeSource(0, 0);
    public static final TimeSource NOW_MS = new TimeSource(0, 1);
    public static final TimeSource WALL_MS = new TimeSource(0, 2);
    public static final TimeSource RESUME = new TimeSource(0, 3);
    public static final TimeSource UPTIME_MS = new TimeSource(0, 4);
    public static final TimeSource DEFAULT = new TimeSource(0, 5);
    public final int variant;

    public TimeSource(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override // bb.a_2
    public final Object b() {
        switch (this.variant) {
            case 0:
                return na.q_2.a;
            case 1:
                return Long.valueOf(System.currentTimeMillis());
            // NOW_MS and WALL_MS both read System.currentTimeMillis, so they return the same
            // clock.
            case 2:
                return Long.valueOf(System.currentTimeMillis());
            case 3:
                // RESUME invokes RaceHorn.listener and discards its result.
                RaceHorn instance = RaceHorn.INSTANCE;
                RaceHorn.listener.invoke();
                return na.q_2.a;
            case 4:
                // UPTIME_MS returns GunSubmitter's race clock, not device uptime.
                return Long.valueOf(RaceController.getRaceNowMs());
            default:
                return na.q_2.a;
        }
    }
}
