package app.ui2;

import basics.Unit;
import functions.Function1;
import functions.Function2;
import jvmsupport.LambdaBase;
import runtime.Composer;
import runtime.ComposerKt;
import ui.Modifier;

/**
 * Recomposition callback that calls UploadUtils.ActionItem again with the captured arguments. All
 * three cases make the same call, so caseIndex only tells instances apart.
 */
public final class ActionLambda extends LambdaBase implements Function2 {
    public final int caseIndex;
    public final Modifier modifier;
    public final Function1 onClick;
    public final String messageText;
    public final String titleText;

    /**
     * The changed argument is not kept; each case passes its own fixed value to updateChangedFlags
     * instead.
     */
    public ActionLambda(String titleTextArg, String messageTextArg, Modifier modifierArg, Function1 onClickArg, int changed, int i) {
        super(2);
        this.caseIndex = i;
        this.titleText = titleTextArg;
        this.messageText = messageTextArg;
        this.modifier = modifierArg;
        this.onClick = onClickArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The changed value passed in is read and then ignored.
                int changed = ComposerKt.updateChangedFlags(385);
                UploadUtils.ActionItem(this.titleText, this.messageText, this.modifier, this.onClick, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed2 = ComposerKt.updateChangedFlags(385);
                UploadUtils.ActionItem(this.titleText, this.messageText, this.modifier, this.onClick, composer2, changed2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed3 = ComposerKt.updateChangedFlags(385);
                UploadUtils.ActionItem(this.titleText, this.messageText, this.modifier, this.onClick, composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
