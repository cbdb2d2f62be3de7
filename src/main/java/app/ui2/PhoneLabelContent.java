package app.ui2;

import androidx.compose.foundation.layout.a_2;
import app.race2.TextDefaults;
import app.survey2.FilmUtils;
import app.survey2.SurveyUi;
import bb.Function2;
import cb.Intrinsics;
import cb.Lambda;
import coach.tack.app.R;
import na.Unit;
import z1.Composer;
import z1.MutableState;

public final class PhoneLabelContent extends Lambda implements Function2 {
    public final double amount;
    public final boolean highlighted;
    public final MutableState valueState;

    public PhoneLabelContent(double amount, boolean highlighted, MutableState valueState) {
        super(2);
        this.amount = amount;
        this.highlighted = highlighted;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When (changed & 11) == 2 and composer.E() is true, composer.R() is called and no text is
        // emitted.
        if ((changed & 11) == 2 && composer.E()) {
            composer.R();
        } else {
            Object[] formatArgs = new Object[1];
            double amount = this.amount;
            formatArgs[0] = amount;
            // The amount is the only format argument for ui_pc_ph_label.
            String uiPcPhLabel = SurveyUi.getStringWithArgs(R.string.ui_pc_ph_label, formatArgs, composer);
            // Uses the outline color when highlighted, or when the current state value equals
            // amount; otherwise uses the error color.
            long color = (this.highlighted || Intrinsics.areEqual((Double) this.valueState.getValue(), amount)) ? TextDefaults.outlineColor() : TextDefaults.errorColor();
            w1.g6_2.b(uiPcPhLabel, a_2.j(l2.l_2.a, 12, 8), color, FilmUtils.packInt(13), t3.s_2.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
        }
        return Unit.INSTANCE;
    }
}
