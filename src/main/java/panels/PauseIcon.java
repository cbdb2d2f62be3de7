package panels;

import coach.tack.app.R;

/** Label of the camera pause button (kind 2): "Resume camera" while paused, else "Pause camera". */
public final class PauseIcon extends cb.j implements bb.f_2 {
    public final int kind;
    public final boolean paused;

    public PauseIcon(int kind, boolean paused) {
        super(3);
        this.kind = kind;
        this.paused = paused;
    }

    @Override
    public final Object i(Object scope, Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 81) == 16 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.g6_2.b(sc.l_2.P(this.paused ? R.string.ui_cam_resume : R.string.ui_cam_pause, composer), null, 0L, 0L,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return na.q_2.a;
    }
}
