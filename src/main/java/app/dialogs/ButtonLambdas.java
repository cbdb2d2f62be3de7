package app.dialogs;

/** Close button label of the reading dialog. */
public final class ButtonLambdas extends app.join2.JoinChipLabels {
    public final int variant;
    public final bb.a_2 onDismiss;

    public ButtonLambdas(int variant, bb.a_2 onDismiss) {
        super(coach.tack.app.R.string.cap_close);
        this.variant = variant;
        this.onDismiss = onDismiss;
    }
}
