package app.ui2;

import bb.Function0;
import bb.Function2;
import cb.Lambda;
import lt.velroren.app.screens.OnboardingScreenKt;
import na.Unit;
import z1.Composer;

/**
 * A nonzero variant shows the delete-data dialog, and zero draws an action button. Both get the
 * same text, primary flag and click handler.
 */
public final class ScreenAction extends Lambda implements Function2 {

    public final int variant;

    public final Function0 onClick;

    public final boolean primary;

    public final String text;

    /**
     * The fourth int argument is not stored.
     */
    public ScreenAction(String text, boolean primary, Function0 onClick, int i, int i2) {
        super(2);
        this.variant = i2;
        this.text = text;
        this.primary = primary;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        if (i != 0) {
            OnboardingScreenKt.showDeleteDataDialog(this.text, this.primary, this.onClick, composer, z1.o_2.U(385));
            return Unit.INSTANCE;
        }
        UploadUtils.actionButton(this.text, this.primary, this.onClick, composer, z1.o_2.U(385));
        return Unit.INSTANCE;
    }
}
