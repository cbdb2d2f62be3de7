package app.join2;

import coach.tack.app.R;

/** Label of the aim button of the vision settings: "Stop aiming" while counting down, else "Start aiming". */
public final class ActionLabel extends cb.j implements bb.f_2 {
    public final int kind;
    public final boolean counting;

    public ActionLabel(int kind, boolean counting) {
        super(3);
        this.kind = kind;
        this.counting = counting;
    }

    @Override
    public final Object i(Object scope, Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 17) == 16 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        int res = this.counting ? R.string.cap_vs_stop_aim : R.string.cap_vs_start_aim;
        w1.g6_2.b(sc.l_2.P(res, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
        return na.q_2.a;
    }
}
