/*
 * Calls one screen-drawing function chosen by switchId, always passing owner and the composer
 * argument. The third argument comes from ComposerKt.U in every branch except case 4, which passes
 * 0 and wraps the call between W and s.
 */
package app.push;

import app.core.AppHelpers;
import app.distress.SosScreens;
import app.jobs.JobScreens;
import app.race2.IssueBannersKt;
import bb.e_2;
import cb.j;
import k1.Icon;
import l2.o_2;
import na.q_2;
import z1.n_2;
import z1.ComposerKt;

/** Composable content lambda; switchId selects which composable is drawn with the modifier. */
public final class ContentLambda extends j implements e_2 {

    public final int switchId;
    public final o_2 owner;

    /**
     * This constructor always selects case 4.
     */
    public ContentLambda(o_2 owner) {
        super(2);
        this.switchId = 4;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composer, Object snapshot) {
        switch (switchId) {
            case 0:
                n_2 composer2 = (n_2) composer;
                ((Number) snapshot).intValue();
                int i = ComposerKt.U(1);
                app.recording.AppHelpers.InboxBellButton(owner, composer2, i);
                return q_2.INSTANCE;
            case 1:
                n_2 composer3 = (n_2) composer;
                ((Number) snapshot).intValue();
                // Case 1 is the only branch passing 7 to ComposerKt.U; the others pass 1.
                int i2 = ComposerKt.U(7);
                AppHelpers.sketch3dPreview(owner, composer3, i2);
                return q_2.INSTANCE;
            case 2:
                n_2 composer4 = (n_2) composer;
                ((Number) snapshot).intValue();
                int i3 = ComposerKt.U(1);
                SosScreens.showHoldButton(owner, composer4, i3);
                return q_2.INSTANCE;
            case 3:
                n_2 composer5 = (n_2) composer;
                ((Number) snapshot).intValue();
                int i4 = ComposerKt.U(1);
                Icon.a(owner, composer5, i4);
                return q_2.INSTANCE;
            case 4:
                n_2 composer6 = (n_2) composer;
                // Only bits 0, 1 and 3 of the second argument are tested. With 2 (2 & 11 = 2) and
                // E() true, only R() runs and nothing is drawn. With 3 or 10 (3 & 11 = 3, 10 & 11
                // = 10), JobScreens.show runs.
                if ((((Number) snapshot).intValue() & 11) == 2 && composer6.E()) {
                    composer6.R();
                } else {
                    // W(1275643845) comes before the call and s(false) after it, so the two stay
                    // paired in this branch.
                    composer6.W(1275643845);
                    JobScreens.show(owner, composer6, 0);
                    composer6.s(false);
                }
                return q_2.INSTANCE;
            case 5:
                n_2 composer7 = (n_2) composer;
                ((Number) snapshot).intValue();
                int i5 = ComposerKt.U(1);
                // Same screen as case 4, but called directly with ComposerKt.U(1) instead of 0,
                // and without the bit test or the W/s pair.
                JobScreens.show(owner, composer7, i5);
                return q_2.INSTANCE;
            default:
                n_2 composer8 = (n_2) composer;
                ((Number) snapshot).intValue();
                int i6 = ComposerKt.U(1);
                IssueBannersKt.storageNotice(owner, composer8, i6);
                return q_2.INSTANCE;
        }
    }

    /**
     * The middle int is ignored; only switchId and owner are stored.
     */
    public ContentLambda(o_2 owner, int i, int switchId) {
        super(2);
        this.switchId = switchId;
        this.owner = owner;
    }
}
