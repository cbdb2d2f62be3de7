package inbox;

/** Closes the inbox dialog. */
public final class DialogDismiss extends cb.j implements bb.a_2 {
    public final z1.r0_2 dialogOpen;
    public final int variant;

    public DialogDismiss(z1.r0_2 dialogOpen, int variant) {
        super(0);
        this.dialogOpen = dialogOpen;
        this.variant = variant;
    }

    @Override
    public final Object b() {
        this.dialogOpen.setValue(Boolean.FALSE);
        return na.q_2.a;
    }
}
