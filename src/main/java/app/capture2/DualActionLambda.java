/*
 * Carries a recorder, a timestamp and flags so that a two-argument call can draw one of two
 * dashboard cards. Mode 0 draws showColoredCard and any other mode draws showOutlinedCard, and
 * both receive the same stored values.
 */
package app.capture2;

public final class DualActionLambda extends cb.j implements bb.e_2 {
    public final int mode;
    public final l2.o_2 recorder;
    public final long stampMs;
    public final int flags;

    public DualActionLambda(l2.o_2 recorder, long stampMs, int flags, int mode) {
        super(2);
        this.mode = mode;
        this.recorder = recorder;
        this.stampMs = stampMs;
        this.flags = flags;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        int unchecked = this.mode;
        // p1 must be a z1.n_2 and p2 a Number; any other type throws ClassCastException. p2's int
        // value is read and then discarded.
        z1.n_2 $composer = (z1.n_2) p1;
        ((Number) p2).intValue();
        switch (unchecked) {
            case 0:
                // flags | 1 sets the lowest bit before the value goes to z1.o_2.U. With flags 6,
                // the value passed on is 7.
                CaptureDashboardKt.showColoredCard(z1.o_2.U(this.flags | 1),
                        this.stampMs, this.recorder, $composer);
                return na.q_2.a;
            default:
                CaptureDashboardKt.showOutlinedCard(z1.o_2.U(this.flags | 1),
                        this.stampMs, this.recorder, $composer);
                return na.q_2.a;
        }
    }
}
