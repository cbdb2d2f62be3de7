package app.join2;

import coach.tack.app.R;

/** Label of a float plan hours chip: "N h". */
public final class LabelContent extends cb.j implements bb.e_2 {
    public final int hours;
    public final int kind;

    public LabelContent(int hours, int kind, byte unused) {
        super(2);
        this.hours = hours;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.g6_2.b(sc.l_2.Q(R.string.scr_fp_chip_h, new Object[]{Integer.valueOf(this.hours)}, composer), null, 0L, 0L, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return na.q_2.a;
    }
}
