package app.capture2;

/** Label of a pH probe selector button. */
public final class ActionLambda extends cb.j implements bb.f_2 {
    public final int probeNumber;
    public final String probeLabel;
    public final z1.r0_2 probe;

    public ActionLambda(int probeNumber, String probeLabel, z1.r0_2 probe) {
        super(3);
        this.probeNumber = probeNumber;
        this.probeLabel = probeLabel;
        this.probe = probe;
    }

    @Override
    public final Object i(Object p1, Object p2, Object p3) {
        z1.n_2 composer = (z1.n_2) p2;
        if ((((Number) p3).intValue() & 81) == 16 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.g6_2.b(this.probeLabel, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return na.q_2.a;
    }
}
