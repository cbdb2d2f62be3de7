/*
 * Stores the arguments of one UploadUtils.ActionItem call so that call can be made later with only
 * a composer and a changed value. invoke passes the stored title, message, modifier and click
 * handler to ActionItem and returns the unit instance.
 */
package app.ui2;

import na.q_2;
import bb.c_2;
import bb.e_2;
import cb.j;
import z1.n_2;
import runtime.ComposerKt;
import l2.o_2;

public final class ActionLambda extends j implements e_2 {
    /**
     * Selects a branch in invoke, but every branch makes the same ActionItem call, so any value
     * gives the same result.
     */
    public final int caseIndex;
    public final o_2 modifier;
    public final c_2 onClick;
    public final String messageText;
    public final String titleText;

    public ActionLambda(String titleTextArg, String messageTextArg, o_2 modifierArg, c_2 onClickArg, int changed, int i) {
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
                n_2 composer = (n_2) composerArg;
                ((Number) changedArg).intValue();
                // The incoming changed value is read and then dropped. A fixed flag word goes
                // through updateChangedFlags instead, so ActionItem never receives the caller's
                // flags.
                int changed = ComposerKt.updateChangedFlags(385);
                UploadUtils.ActionItem(this.titleText, this.messageText, this.modifier, this.onClick, composer, changed);
                return q_2.INSTANCE;
            case 1:
                n_2 composer2 = (n_2) composerArg;
                ((Number) changedArg).intValue();
                int changed2 = ComposerKt.updateChangedFlags(385);
                UploadUtils.ActionItem(this.titleText, this.messageText, this.modifier, this.onClick, composer2, changed2);
                return q_2.INSTANCE;
            default:
                n_2 composer3 = (n_2) composerArg;
                ((Number) changedArg).intValue();
                int changed3 = ComposerKt.updateChangedFlags(385);
                UploadUtils.ActionItem(this.titleText, this.messageText, this.modifier, this.onClick, composer3, changed3);
                return q_2.INSTANCE;
        }
    }
}
