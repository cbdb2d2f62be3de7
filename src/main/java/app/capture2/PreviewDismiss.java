package app.capture2;

/** Closes the camera preview dialog: sets its open flag to false. */
public final class PreviewDismiss extends cb.j implements bb.a_2 {
    public final z1.r0_2 open;
    public final int variant;

    public PreviewDismiss(z1.r0_2 open, int variant) {
        super(0);
        this.open = open;
        this.variant = variant;
    }

    @Override
    public final Object b() {
        this.open.setValue(Boolean.FALSE);
        return na.q_2.a;
    }
}
