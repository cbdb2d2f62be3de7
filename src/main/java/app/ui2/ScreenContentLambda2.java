/*
 * Delays one composable call until it is invoked with a composer. Case 0 renders
 * UploadUtils.ModelRow for a Model and a padding. Any other case renders
 * OnboardingScreenKt.HorizontalSpacer with a padding and a modifier.
 */
package app.ui2;

import app.race2.Model;
import na.q_2;
import bb.e_2;
import cb.j;
import lt.velroren.app.screens.OnboardingScreenKt;
import z1.n_2;
import runtime.ComposerKt;
import l2.o_2;

public final class ScreenContentLambda2 extends j implements e_2 {
    public final int caseIndex;
    public final float padding;
    /**
     * Holds either a Model or a modifier, cast back in invoke according to caseIndex. The
     * constructor that was used decides which.
     */
    public final Object target;

    /**
     * The case comes from the constructor, not the i argument. The Model form always takes case 0
     * and the modifier form case 1.
     */
    public ScreenContentLambda2(Model modelArg, float paddingArg, int i) {
        super(2);
        this.caseIndex = 0;
        this.target = modelArg;
        this.padding = paddingArg;
    }

    public ScreenContentLambda2(float paddingArg, o_2 modifierArg, int i) {
        super(2);
        this.caseIndex = 1;
        this.padding = paddingArg;
        this.target = modifierArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.caseIndex;
        n_2 composer = (n_2) composerArg;
        ((Number) changedArg).intValue();
        switch (i) {
            case 0:
                Model modelArg = (Model) this.target;
                int changed = ComposerKt.updateChangedFlags(57);
                UploadUtils.ModelRow(modelArg, this.padding, composer, changed);
                return q_2.INSTANCE;
            default:
                o_2 modifierArg = (o_2) this.target;
                int changed2 = ComposerKt.updateChangedFlags(7);
                OnboardingScreenKt.HorizontalSpacer(this.padding, modifierArg, composer, changed2);
                return q_2.INSTANCE;
        }
    }
}
