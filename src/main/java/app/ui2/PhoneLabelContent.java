/*
 * Content lambda drawing a text label from the ui_pc_ph_label string formatted with amount,
 * colored by whether amount matches the current state value.
 */
package app.ui2;

import androidx.compose.foundation.layout.a_2;
import app.race2.TextDefaults;
import app.survey2.FilmUtils;
import app.survey2.SurveyUi;
import bb.e_2;
import cb.i_2;
import cb.j;
import coach.tack.app.R;
import na.q_2;
import z1.n_2;
import z1.r0_2;

public final class PhoneLabelContent extends j implements e_2 {
    public final double amount;
    public final boolean highlighted;
    public final r0_2 valueState;

    public PhoneLabelContent(double amount, boolean highlighted, r0_2 valueState) {
        super(2);
        this.amount = amount;
        this.highlighted = highlighted;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        n_2 composer = (n_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Same skip test as PairSaveContent: (changed & 11) == 2 with composer.E() true calls
        // composer.R() instead of drawing.
        if ((changed & 11) == 2 && composer.E()) {
            composer.R();
        } else {
            Object[] formatArgs = new Object[1];
            double amount = this.amount;
            formatArgs[0] = amount;
            String uiPcPhLabel = SurveyUi.getStringWithArgs(R.string.ui_pc_ph_label, formatArgs, composer);
            // Outline color when highlighted or when the state's Double equals amount, else error
            // color: amount 2.5 with state 3.0 and not highlighted picks errorColor, while state
            // 2.5 picks outlineColor.
            long color = (this.highlighted || i_2.areEqual((Double) this.valueState.getValue(), amount)) ? TextDefaults.outlineColor() : TextDefaults.errorColor();
            w1.g6_2.b(uiPcPhLabel, a_2.j(l2.l_2.a, 12, 8), color, FilmUtils.packInt(13), t3.s_2.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
        }
        return q_2.INSTANCE;
    }
}
