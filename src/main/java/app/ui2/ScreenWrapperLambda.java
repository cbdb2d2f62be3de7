/*
 * Captures the arguments of one UploadUtils.ScreenWrapper call so it can be made later with only a
 * composer. Both cases make the same call with the stored id, timestamp, status, items, label and
 * action handler.
 */
package app.ui2;

import app.race2.Tack;
import na.q_2;
import bb.c_2;
import bb.e_2;
import java.util.List;
import cb.j;
import z1.n_2;
import runtime.ComposerKt;

public final class ScreenWrapperLambda extends j implements e_2 {
    public final int caseIndex;
    public final String id;
    public final long timestamp;
    public final Tack status;
    public final List items;
    public final String label;
    public final c_2 onAction;
    /**
     * The caller's changed flags. invoke sets their lowest bit before passing them through
     * updateChangedFlags, and drops the changed value the composer supplies.
     */
    public final int changed;

    public ScreenWrapperLambda(String idArg, long timestampArg, Tack statusArg, List itemsArg, String labelArg, c_2 onActionArg, int changedArg, int i) {
        super(2);
        this.caseIndex = i;
        this.id = idArg;
        this.timestamp = timestampArg;
        this.status = statusArg;
        this.items = itemsArg;
        this.label = labelArg;
        this.onAction = onActionArg;
        this.changed = changedArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0:
                n_2 composer = (n_2) composerArg;
                ((Number) changedArg).intValue();
                int changed = ComposerKt.updateChangedFlags(this.changed | 1);
                UploadUtils.ScreenWrapper(this.id, this.timestamp, this.status, this.items, this.label, this.onAction, composer, changed);
                return q_2.INSTANCE;
            default:
                n_2 composer2 = (n_2) composerArg;
                ((Number) changedArg).intValue();
                int changed2 = ComposerKt.updateChangedFlags(this.changed | 1);
                UploadUtils.ScreenWrapper(this.id, this.timestamp, this.status, this.items, this.label, this.onAction, composer2, changed2);
                return q_2.INSTANCE;
        }
    }
}
