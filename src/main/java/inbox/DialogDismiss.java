package inbox;

/** Closes the inbox dialog: sets its open flag to false. */
public final class DialogDismiss extends app.capture2.DeleteDialogDismiss {
    public DialogDismiss(z1.r0_2 dialogOpen, int variant) {
        super(dialogOpen, variant);
    }
}
