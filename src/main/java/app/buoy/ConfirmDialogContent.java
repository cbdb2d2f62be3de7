/*
 * Builds the content of a dialog button as a two-argument composable lambda that takes a composer
 * and a flags integer. It holds a label text and a bb.a_2 content value, and kind decides where
 * they go. Kind 0 draws a button here, with a ButtonContent label. Every other kind hands both
 * values to the ActionButton of one of several screens.
 */
package app.buoy;

import app.race2.ArmCoachScreen;
import app.ui2.AuthTokenStore;
import app.ui2.CoachScreensKt;
import lt.velroren.app.screens.OnboardingScreenKt;

public final class ConfirmDialogContent extends cb.j implements bb.e_2 {
    public final bb.a_2 content;
    public final String text;
    /**
     * The first constructor always sets 0 here; the second takes the value from the caller.
     */
    public final int kind;
    public ConfirmDialogContent(bb.a_2 content, String text) {
        super(2);
        this.kind = 0;
        this.content = content;
        this.text = text;
    }

    @Override
    public final Object j(Object composerObj, Object flagsObj) {
        switch (kind) {
            case 0: {
                z1.n_2 composer = (z1.n_2) composerObj;
                // This is the same kind of skip test as in ButtonContent, but it masks with 0xb
                // and compares with 2.
                if ((((Number) flagsObj).intValue() & 0xb) == 2 && composer.E()) {
                    composer.R();
                } else {
                    l2.o_2 modifier = h3.l0_2.t(l2.l_2.a, "rb_confirm_yes");
                    // The label is a ButtonContent of kind 0, which draws plain text, wrapped by
                    // h2.g_2.b with the composer under a fixed integer key.
                    h2.b_2 label = h2.g_2.b(composer, -1249719196, new ButtonContent(this.text, 0));
                    // Here content is the first argument, while the ActionButton branches take the
                    // text first and content second.
                    w1.l1_2.n(content, modifier, false, null, null, null, null, label, composer, 805306416, 508);
                }
                return na.q_2.a;
            }
            case 1: {
                z1.n_2 composer = (z1.n_2) composerObj;
                ((Number) flagsObj).intValue();
                // Each delegating branch reads the incoming flags but does not use them, and
                // passes z1.o_2.U(49) as the changed value instead.
                int $changed = z1.o_2.U(49);
                AuthTokenStore.ActionButton(this.text, content, composer, $changed);
                return na.q_2.a;
            }
            case 2: {
                z1.n_2 composer = (z1.n_2) composerObj;
                ((Number) flagsObj).intValue();
                int $changed = z1.o_2.U(49);
                // Kinds 2 and 3 both go to CoachScreensKt.ActionButton, so they behave the same.
                CoachScreensKt.ActionButton(this.text, content, composer, $changed);
                return na.q_2.a;
            }
            case 3: {
                z1.n_2 composer = (z1.n_2) composerObj;
                ((Number) flagsObj).intValue();
                int $changed = z1.o_2.U(49);
                CoachScreensKt.ActionButton(this.text, content, composer, $changed);
                return na.q_2.a;
            }
            case 4: {
                z1.n_2 composer = (z1.n_2) composerObj;
                ((Number) flagsObj).intValue();
                int $changed = z1.o_2.U(49);
                OnboardingScreenKt.ActionButton(this.text, content, composer, $changed);
                return na.q_2.a;
            }
            default: {
                z1.n_2 composer = (z1.n_2) composerObj;
                ((Number) flagsObj).intValue();
                int $changed = z1.o_2.U(49);
                // Reached for any kind other than 0 to 4.
                ArmCoachScreen.ActionButton(this.text, content, composer, $changed);
                return na.q_2.a;
            }
        }
    }

    /**
     * Here the text comes before content, the reverse of the first constructor.
     */
    public ConfirmDialogContent(String text, bb.a_2 content, int unusedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.text = text;
        this.content = content;
    }
}
