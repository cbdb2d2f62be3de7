/*
 * Acts as a two-argument function that takes a composer and an int and renders one of two screen
 * pieces. It passes the same stored text, primary flag and callback to whichever piece it renders.
 */
package app.ui2;

import bb.a_2;
import bb.e_2;
import cb.j;
import lt.velroren.app.screens.OnboardingScreenKt;
import na.q_2;
import z1.n_2;

public final class ScreenAction extends j implements e_2 {

    /**
     * Picks the branch in invoke; it is set from the last constructor argument.
     */
    public final int variant;

    public final a_2 onClick;

    public final boolean primary;

    public final String text;

    public ScreenAction(String text, boolean primary, a_2 onClick, int i, int i2) {
        super(2);
        this.variant = i2;
        this.text = text;
        this.primary = primary;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        n_2 composer = (n_2) obj;
        ((Number) obj2).intValue();
        // Any nonzero variant shows the delete-data dialog, and only variant 0 draws the action
        // button; both calls get identical arguments.
        if (i != 0) {
            OnboardingScreenKt.showDeleteDataDialog(this.text, this.primary, this.onClick, composer, z1.o_2.U(385));
            return q_2.INSTANCE;
        }
        UploadUtils.actionButton(this.text, this.primary, this.onClick, composer, z1.o_2.U(385));
        return q_2.INSTANCE;
    }
}
