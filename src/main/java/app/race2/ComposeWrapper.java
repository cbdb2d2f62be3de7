/*
 * Two-argument function object that renders one of two composables with a stored pair of strings,
 * chosen by variant. Variant 0 draws LabeledRow, and any other value draws showTitleWithSubtitle.
 */
package app.race2;

import app.capture2.CaptureDashboardKt;
import na.q_2;
import z1.n_2;
import composition.ComposerKt;
import cb.j;
import bb.e_2;

public final class ComposeWrapper extends j implements e_2 {
    public final int changed;
    public final String first;
    public final String second;
    public final int variant;

    public ComposeWrapper(int changed, int variant, String first, String second) {
        super(2);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override // app.kotlin.function.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is unboxed but not used. The stored changed value drives the flags
        // instead.
        n_2 composer = (n_2) composerArg;
        ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0: {
                // OR-ing 1 into changed sets its lowest bit before updateChangedFlags converts it;
                // both branches do the same.
                int flags = ComposerKt.updateChangedFlags(this.changed | 1);
                LabeledRowKt.LabeledRow(this.first, this.second, composer, flags);
                // The q_2 singleton is returned as the result in both branches.
                return q_2.INSTANCE;
            }
            default: {
                int flags = ComposerKt.updateChangedFlags(this.changed | 1);
                CaptureDashboardKt.showTitleWithSubtitle(this.first, this.second, composer, flags);
                return q_2.INSTANCE;
            }
        }
    }
}
