package app.join2;

/** Label of a chip: the string labelRes. Kind 0 is a HUD value chip, 1 a preset chip. */
public final class ChipLabel extends cb.j implements bb.e_2 {
    public final int labelRes;
    public final int kind;

    public ChipLabel(int labelRes, int kind, byte unused) {
        super(2);
        this.labelRes = labelRes;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.g6_2.b(sc.l_2.P(this.labelRes, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070);
        return na.q_2.a;
    }
}
