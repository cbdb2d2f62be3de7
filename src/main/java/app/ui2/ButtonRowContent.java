/*
 * Redraws one view of a captured SailSnapshot as a two-argument composable callback, with the view
 * chosen by variant. Variant 0 draws CoachScreensKt.SailCard, 1 and 2 draw
 * AuthTokenStore.SnapshotCard, 3 and 4 draw SnapshotBanner, and any other value draws
 * SnapshotFooter. The incoming mask is read and ignored. Each branch passes updateChangedFlags(9)
 * instead and returns q_2.INSTANCE.
 */
package app.ui2;

import app.race2.SailSnapshot;
import bb.e_2;
import cb.j;
import na.q_2;
import z1.n_2;
import z1.ComposerKt;

public final class ButtonRowContent extends j implements e_2 {
    public final SailSnapshot snapshot;
    public final int variant;

    /**
     * The middle int is not stored; only the snapshot and the variant decide what gets drawn.
     */
    public ButtonRowContent(SailSnapshot snapshot, int n, int variant) {
        super(2);
        this.variant = variant;
        this.snapshot = snapshot;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        n_2 c = (n_2) p1;
        ((Number) p2).intValue();
        switch (this.variant) {
            case 0: {
                // A fixed 9 goes through instead of the caller's mask, so the callee sees the same
                // changed value on every recomposition.
                int changed = ComposerKt.updateChangedFlags(9);
                CoachScreensKt.SailCard(this.snapshot, c, changed);
                return q_2.INSTANCE;
            }
            case 1: {
                int changed = ComposerKt.updateChangedFlags(9);
                AuthTokenStore.SnapshotCard(this.snapshot, c, changed);
                return q_2.INSTANCE;
            }
            case 2: {
                int changed = ComposerKt.updateChangedFlags(9);
                AuthTokenStore.SnapshotCard(this.snapshot, c, changed);
                return q_2.INSTANCE;
            }
            case 3: {
                int changed = ComposerKt.updateChangedFlags(9);
                AuthTokenStore.SnapshotBanner(this.snapshot, c, changed);
                return q_2.INSTANCE;
            }
            case 4: {
                int changed = ComposerKt.updateChangedFlags(9);
                AuthTokenStore.SnapshotBanner(this.snapshot, c, changed);
                return q_2.INSTANCE;
            }
            case 5: {
                int changed = ComposerKt.updateChangedFlags(9);
                AuthTokenStore.SnapshotFooter(this.snapshot, c, changed);
                return q_2.INSTANCE;
            }
            default: {
                int changed = ComposerKt.updateChangedFlags(9);
                AuthTokenStore.SnapshotFooter(this.snapshot, c, changed);
                return q_2.INSTANCE;
            }
        }
    }
}
