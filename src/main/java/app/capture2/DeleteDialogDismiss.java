package app.capture2;

/** Dismisses a dialog by setting its flag to false (the base of inbox.DialogDismiss). */
public class DeleteDialogDismiss extends cb.j implements bb.a_2 {
    public final z1.r0_2 state;
    public final int variant;

    public DeleteDialogDismiss(z1.r0_2 state, int variant) {
        super(0);
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object b() {
        this.state.setValue(Boolean.FALSE);
        return na.q_2.a;
    }
}
