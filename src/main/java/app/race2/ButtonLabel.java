package app.race2;

/** The content of a button that shows one string resource as its label. */
final class ButtonLabel extends cb.j implements bb.f_2 {
    private final int textRes;

    ButtonLabel(int textRes) {
        super(3);
        this.textRes = textRes;
    }

    @Override
    public final Object i(Object scope, Object composerObject, Object changed) {
        z1.n_2 composer = (z1.n_2) composerObject;
        w1.g6_2.b(sc.l_2.P(this.textRes, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                0, 131070);
        return na.q_2.a;
    }
}
