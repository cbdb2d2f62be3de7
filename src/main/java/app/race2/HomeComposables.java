package app.race2;

import coach.tack.app.R;

/** Composable pieces of the home screen; kind 0 is the title of the "mesh ready" dialog. */
public final class HomeComposables extends cb.j implements bb.e_2 {
    public static final h2.b_2 meshDialogTitle = new h2.b_2(-1357003451, new HomeComposables(0), false);

    public final int kind;

    public HomeComposables(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.g6_2.b(sc.l_2.P(R.string.app_mesh_ready, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070);
        return na.q_2.a;
    }
}
