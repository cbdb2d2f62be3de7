package app.join2;

import coach.tack.app.R;

import bb.Function0;
import bb.Function2;
import cb.Lambda;
import na.Unit;
import z1.MutableState;
import app.ui2.CoachScreensKt;

public final class BowButtonContent extends Lambda implements Function2 {
    public final double bowSize;
    public final MutableState $selected;

    public BowButtonContent(double bowSize, MutableState selected) {
        super(2);
        this.bowSize = bowSize;
        this.$selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        z1.n_2 composer = (z1.n_2) composerArg;
        // The masked value 2 together with composer.E() makes this call skip drawing.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.E()) {
            composer.R();
        } else {
            String string = sc.l_2.P(R.string.solo_to_bow, composer);
            composer.W(1626956013);
            double d = this.bowSize;
            boolean changed = composer.c(d);
            Object remembered = composer.M();
            // Only bowSize is a key. A different selected state with the same bowSize keeps the
            // earlier remembered handler.
            if (changed || remembered == z1.k_2.a) {
                remembered = new HeadingNormalizer(d, this.$selected);
                composer.i0(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.s(false);
            CoachScreensKt.SmallTextButton(string, null, onClick, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
