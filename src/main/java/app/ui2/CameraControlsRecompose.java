package app.ui2;

/**
 * Restart lambda of CoachScreensKt.CameraControls.
 */
public final class CameraControlsRecompose extends cb.j implements bb.e_2 {
    public final boolean paused;
    public final boolean showShot;
    public final boolean granted;
    public final bb.a_2 onToggle;
    public final int changed;

    public CameraControlsRecompose(boolean paused, boolean showShot, boolean granted, bb.a_2 onToggle, int changed) {
        super(2);
        this.paused = paused;
        this.showShot = showShot;
        this.granted = granted;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        CoachScreensKt.CameraControls(this.paused, this.showShot, this.granted, this.onToggle, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
