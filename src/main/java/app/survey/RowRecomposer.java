/*
 * Re-invokes one of three row composables with the captured flags, value and active state. The
 * variant chosen at construction fixes which one runs every time j is called.
 */
package app.survey;

import app.race2.CountRowKt;
import app.race2.LevelRowKt;
import app.wizard.SurveyWizardKt;

// Restart lambda shared by several composables; variant picks which one is recomposed.
public final class RowRecomposer extends cb.j implements bb.e_2 {
    public final int variant;
    public final boolean active;
    public final int changed;
    public final int value;

    public RowRecomposer(int changed, int value, int variant, boolean active) {
        super(2);
        this.variant = variant;
        this.active = active;
        this.changed = changed;
        this.value = value;
    }

    @Override
    public final Object j(Object o, Object o1) {
        int kind = this.variant;
        // The second argument is read as an int and discarded, so only the captured fields reach
        // the row.
        z1.n_2 composer = (z1.n_2) o;
        ((Number) o1).intValue();
        // Variants 0 and 1 both call SurveyStepRow, and 2 and 3 both call CountRow. Every other
        // value, negatives included, falls to LevelRow.
        switch (kind) {
            case 0:
                // Each call passes changed with its lowest bit forced on (6 becomes 7, for
                // example), through z1.o_2.U.
                SurveyWizardKt.SurveyStepRow(z1.o_2.U(this.changed | 1), this.value, composer, this.active);
                return na.q_2.a;
            case 1:
                SurveyWizardKt.SurveyStepRow(z1.o_2.U(this.changed | 1), this.value, composer, this.active);
                return na.q_2.a;
            case 2:
                CountRowKt.CountRow(z1.o_2.U(this.changed | 1), this.value, composer, this.active);
                return na.q_2.a;
            case 3:
                CountRowKt.CountRow(z1.o_2.U(this.changed | 1), this.value, composer, this.active);
                return na.q_2.a;
            default:
                LevelRowKt.LevelRow(z1.o_2.U(this.changed | 1), this.value, composer, this.active);
                return na.q_2.a;
        }
    }
}
