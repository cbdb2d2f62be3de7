/*
 * Renders one of four dialogs, passing the stored label, primary callback and secondary callback
 * in that order to the dialog that variant picks.
 */
package lt.velroren.app.screens;

import app.race2.ExperimentScreenKtKt;
import app.race2.PrefsStore;

/** Composable dialog content with a label and two click callbacks; {@link #variant} selects the dialog. */
public final class DialogContentLambda extends cb.j implements bb.e_2 {
    public final int variant;
    public final String label;
    public final bb.a_2 onPrimaryClick;
    public final bb.a_2 onSecondaryClick;

    /**
     * The last int becomes variant; the callbacks are kept as given and are only forwarded when
     * the dialog is drawn.
     */
    public DialogContentLambda(String label, bb.a_2 onPrimaryClick, bb.a_2 onSecondaryClick, int i, int i2) {
        super(2);
        this.variant = i2;
        this.label = label;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        ((Number) p1).intValue();
        z1.n_2 composer = (z1.n_2) p0;
        bb.a_2 function0 = this.onSecondaryClick;
        bb.a_2 function02 = this.onPrimaryClick;
        String str = this.label;
        // Variants 0, 1 and 2 select the onboarding, onboarding-confirm and experiment dialogs
        // with z1.o_2.U(433); every other value, negative ones included, falls through to
        // prefsDialog with z1.o_2.U(385).
        switch (this.variant) {
            case 0:
                int changedFlags = z1.o_2.U(433);
                OnboardingScreenKt.onboardingDialog(str, function02, function0, composer, changedFlags);
                break;
            case 1:
                int changedFlags2 = z1.o_2.U(433);
                OnboardingScreenKt.onboardingConfirmDialog(str, function02, function0, composer, changedFlags2);
                break;
            case 2:
                int changedFlags3 = z1.o_2.U(433);
                ExperimentScreenKtKt.experimentDialog(str, function02, function0, composer, changedFlags3);
                break;
            default:
                int changedFlags4 = z1.o_2.U(385);
                PrefsStore.prefsDialog(str, function02, function0, composer, changedFlags4);
                break;
        }
        // Every branch returns the same na.q_2.a value, so callers get no signal about which
        // dialog ran.
        return na.q_2.a;
    }
}
