/*
 * Supplies the body of a row of two buttons, and branch picks which pair it draws. Branch 0 draws
 * the race_minus1 and race_plus1 buttons, and every other value draws race_postpone and
 * race_resume. Each button gets its label from a string resource and a modifier built from the row
 * scope and a tag equal to the resource name. It also gets a new RaceOfficerAction carrying that
 * label, the context, the three stored labels and a code: 0 and 1 for the first pair, 2 and 3 for
 * the second.
 */
package app.race2;

import android.content.Context;
import androidx.compose.foundation.layout.SizeKt;
import bb.f_2;
import cb.i_2;
import cb.j;
import coach.tack.app.R;
import h3.l0_2;
import k1.RowScope;
import l2.o_2;
import na.q_2;
import app.survey2.SurveyUi;
import z1.n_2;

public final class RaceButtonRow extends j implements f_2 {
    /**
     * Only 0 is checked explicitly. Any other value, negative ones included, falls to the
     * postpone/resume pair.
     */
    public final int branch;
    public final Context context;
    /**
     * All three labels are passed unchanged into every RaceOfficerAction this row creates, in
     * first, second, third order.
     */
    public final String firstLabel;
    public final String secondLabel;
    public final String thirdLabel;

    public RaceButtonRow(Context context, String firstLabel, String secondLabel, String thirdLabel, int branch) {
        super(3);
        this.branch = branch;
        this.context = context;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.branch) {
            case 0:
                RowScope buttonScope = (RowScope) obj;
                n_2 composer = (n_2) obj2;
                int intValue = ((Number) obj3).intValue();
                i_2.f("$this$rowOfButtons", buttonScope);
                // Mask 14 covers the bits for 2, 4 and 8. When none is set, 4 or 2 is ORed in,
                // chosen by composer.g on the scope.
                if ((intValue & 14) == 0) {
                    intValue |= composer.g(buttonScope) ? 4 : 2;
                }
                // Mask 91 is binary 1011011. The test equals 18 only when the bits for 2 and 16
                // are set and those for 1, 8 and 64 are clear. Example: 16 with g false becomes
                // 18, and if composer.E() is true only composer.R() runs and no buttons are
                // emitted. Starting from 0 gives 2, and 2 & 91 is 2, so the buttons are drawn.
                if ((intValue & 91) == 18 && composer.E()) {
                    composer.R();
                } else {
                    String stringRes = SurveyUi.getStringRes(R.string.race_minus1, composer);
                    String stringRes2 = SurveyUi.getStringRes(R.string.race_plus1, composer);
                    o_2 minusModifier = l0_2.t(SizeKt.c(buttonScope.a(1.0f, true), 1.0f), "race_minus1");
                    String minusThird = this.thirdLabel;
                    Context context = this.context;
                    String minusFirst = this.firstLabel;
                    String minusSecond = this.secondLabel;
                    // The two actions in this pair differ only in their label and in the trailing
                    // code, 0 or 1.
                    PrefsStore.w(stringRes, minusModifier, false, new RaceOfficerAction(stringRes, context, minusFirst, minusSecond, minusThird, 0), composer, 0, 4);
                    PrefsStore.w(stringRes2, l0_2.t(SizeKt.c(buttonScope.a(1.0f, true), 1.0f), "race_plus1"), false, new RaceOfficerAction(stringRes2, this.context, this.firstLabel, this.secondLabel, this.thirdLabel, 1), composer, 0, 4);
                }
                return q_2.a;
            default:
                RowScope buttonScope2 = (RowScope) obj;
                n_2 composer2 = (n_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                i_2.f("$this$rowOfButtons", buttonScope2);
                if ((intValue2 & 14) == 0) {
                    intValue2 |= composer2.g(buttonScope2) ? 4 : 2;
                }
                // This uses the same mask arithmetic as branch 0, so the postpone/resume pair is
                // skipped under the same flag values.
                if ((intValue2 & 91) == 18 && composer2.E()) {
                    composer2.R();
                } else {
                    String stringRes3 = SurveyUi.getStringRes(R.string.race_postpone, composer2);
                    String stringRes4 = SurveyUi.getStringRes(R.string.race_resume, composer2);
                    o_2 postponeModifier = l0_2.t(SizeKt.c(buttonScope2.a(1.0f, true), 1.0f), "race_postpone");
                    String postponeThird = this.thirdLabel;
                    Context context2 = this.context;
                    String postponeFirst = this.firstLabel;
                    String postponeSecond = this.secondLabel;
                    // Postpone and resume carry codes 2 and 3, so all four buttons across both
                    // branches have distinct codes.
                    PrefsStore.w(stringRes3, postponeModifier, false, new RaceOfficerAction(stringRes3, context2, postponeFirst, postponeSecond, postponeThird, 2), composer2, 0, 4);
                    PrefsStore.w(stringRes4, l0_2.t(SizeKt.c(buttonScope2.a(1.0f, true), 1.0f), "race_resume"), false, new RaceOfficerAction(stringRes4, this.context, this.firstLabel, this.secondLabel, this.thirdLabel, 3), composer2, 0, 4);
                }
                return q_2.a;
        }
    }
}
