package lt.velroren.app.screens;

import coach.tack.app.R;

/**
 * Title (kind 12) and body (kind 13) of the dialog in which the coach asks to film this phone;
 * both name the coach.
 */
public final class NamedText extends cb.j implements bb.e_2 {
    public final String coachName;
    public final int kind;

    public NamedText(String coachName, int kind) {
        super(2);
        this.coachName = coachName;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        int res = this.kind == 12 ? R.string.rf_ask1_title : R.string.rf_ask1_body;
        w1.g6_2.b(sc.l_2.Q(res, new Object[]{this.coachName}, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070);
        return na.q_2.a;
    }
}
