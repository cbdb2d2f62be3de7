/*
 * Shows a small text button labelled with the solo_to_bow string whose click handler is a
 * HeadingNormalizer built from bowSize and $selected; that handler is kept through the composer
 * and rebuilt only under the test where it is made.
 */
package app.join2;

import coach.tack.app.R;

import bb.a_2;
import bb.e_2;
import cb.j;
import na.q_2;
import z1.r0_2;
import app.ui2.CoachScreensKt;

public final class BowButtonContent extends j implements e_2 {
    public final double bowSize;
    public final r0_2 $selected;

    public BowButtonContent(double bowSize, r0_2 selected) {
        super(2);
        this.bowSize = bowSize;
        this.$selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        z1.n_2 composer = (z1.n_2) composerArg;
        // When the masked flags equal 2 and E() returns true, only R() runs and no button is
        // emitted on this pass.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.E()) {
            composer.R();
        } else {
            String string = sc.l_2.P(R.string.solo_to_bow, composer);
            composer.W(1626956013);
            double d = this.bowSize;
            boolean changed = composer.c(d);
            Object remembered = composer.M();
            // A new HeadingNormalizer is made only if c(bowSize) returned true or M() returned
            // k_2.a; it is stored with i0 so later passes reuse it with the same bowSize and
            // $selected.
            if (changed || remembered == z1.k_2.a) {
                remembered = new HeadingNormalizer(d, this.$selected);
                composer.i0(remembered);
            }
            a_2 onClick = (a_2) remembered;
            composer.s(false);
            CoachScreensKt.SmallTextButton(string, null, onClick, composer, 0, 2);
        }
        return q_2.INSTANCE;
    }
}
