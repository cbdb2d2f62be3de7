package app.wizard;

import java.util.List;

import app.race2.TackColors;
import app.survey.RowRecomposer;
import app.survey.SurveyAxisContent;

/** Composables of the survey precision wizard: the step row and the precision axis card. */
public final class SurveyWizardKt {
    /** Number of steps on the precision axis (raw, base, float, fixed). */
    public static final int STEPS = 4;

    private SurveyWizardKt() {
    }

    /**
     * One row of step marks: the steps up to value are filled. The row is drawn in the accent
     * colour while active, muted otherwise.
     */
    public static final void SurveyStepRow(int changed, int value, z1.n_2 composer, boolean active) {
        composer.X(-1416284513);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composer.d(value) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.h(active) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composer.E()) {
            composer.R();
        } else {
            StringBuilder marks = new StringBuilder();
            for (int step = 0; step < STEPS; step++) {
                if (step > 0) {
                    marks.append(' ');
                }
                marks.append(step < value ? '\u25cf' : '\u25cb');
            }
            long color = active ? TackColors.accent() : TackColors.muted();
            w1.g6_2.b(marks.toString(), null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131066);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new RowRecomposer(changed, value, 0, active);
        }
    }

    /**
     * Card with the precision axis: the four levels with the selected one marked, the level
     * reached and the lines that would make the result sharper.
     */
    public static final void SurveyAxisWizard(int selectedIndex, String reachedValue, List<String> sharperLines,
                                              z1.n_2 composer, int changed) {
        cb.i_2.f("reached", reachedValue);
        cb.i_2.f("sharper", sharperLines);
        composer.X(1872163050);
        h2.b_2 content = h2.g_2.b(composer, -1287719716, new SurveyAxisContent(reachedValue, sharperLines, selectedIndex));
        w1.z4_2.a(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), p1.e_2.b(14), TackColors.cardBackground(), 0L,
                0.0F, 0.0F, null, content, composer, 12582918, 120);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new SurveyAxisContent(selectedIndex, changed, reachedValue, sharperLines);
        }
    }
}
