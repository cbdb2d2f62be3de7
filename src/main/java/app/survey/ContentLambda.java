/*
 * Stores the arguments for one SurveyUi.PpkSurveyContent call and replays them when invoked as a
 * two-argument function with a composer and a change value. Whatever variant holds, the same call
 * is made: title, options, state and both handlers are passed in that order, the composer is cast
 * from the first argument, and the stored flags go through z1.o_2.U after their lowest bit is set.
 */
package app.survey;

import java.util.ArrayList;

import app.race2.PpkResult;
import app.survey2.SurveyUi;
import bb.c_2;
import bb.e_2;
import cb.j;
import na.q_2;

public final class ContentLambda extends j implements e_2 {
    public final int variant;
    public final String title;
    public final ArrayList options;
    public final PpkResult state;
    public final c_2 onSelect;
    public final c_2 onDismiss;
    /**
     * Fixed at construction; invoke never writes it, so every call starts from the same value.
     */
    public final int flags;

    public ContentLambda(String title, ArrayList options, PpkResult state, c_2 onSelect, c_2 onDismiss, int flags, int variant) {
        super(2);
        this.variant = variant;
        this.title = title;
        this.options = options;
        this.state = state;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override // bb.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                z1.n_2 composer = (z1.n_2) composerArg;
                ((Number) changedArg).intValue();
                // The second argument is only cast to Number and unboxed, so a non-Number throws.
                // The flags come from the field with 1 ORed in on each call, so 6 becomes 7 and 7
                // stays 7 before z1.o_2.U.
                int currentFlags = this.flags;
                int changedFlags = z1.o_2.U(currentFlags | 1);
                String currentTitle = this.title;
                ArrayList currentOptions = this.options;
                PpkResult currentState = this.state;
                c_2 selectHandler = this.onSelect;
                c_2 dismissHandler = this.onDismiss;
                SurveyUi.PpkSurveyContent(currentTitle, currentOptions, currentState, selectHandler, dismissHandler, composer, changedFlags);
                return q_2.INSTANCE;
            }
            default: {
                z1.n_2 composer = (z1.n_2) composerArg;
                ((Number) changedArg).intValue();
                int currentFlags = this.flags;
                int changedFlags = z1.o_2.U(currentFlags | 1);
                String currentTitle = this.title;
                ArrayList currentOptions = this.options;
                PpkResult currentState = this.state;
                c_2 selectHandler = this.onSelect;
                c_2 dismissHandler = this.onDismiss;
                SurveyUi.PpkSurveyContent(currentTitle, currentOptions, currentState, selectHandler, dismissHandler, composer, changedFlags);
                return q_2.INSTANCE;
            }
        }
    }
}
